/*
 * A single mutable static string, shared by every caller in the process.
 */
package com.didi.mait.sdk;

public class Mait {

    /**
     * Sent with each stat report; the app sets its own.
     */
    public static String userAgent = "Android";
}
