/*
 * Formats the message with String.format, then writes the result to the Android debug log.
 */
package com.sdk.poibase;

import android.util.Log;

public class TrackLogger {

    public static void log(String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
