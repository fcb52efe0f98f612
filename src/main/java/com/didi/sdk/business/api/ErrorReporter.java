/*
 * A singleton that sends each reported message to the Android error log under one fixed tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

public class ErrorReporter {
    private static final ErrorReporter instance = new ErrorReporter();

    public static ErrorReporter getInstance() {
        return instance;
    }

    public void report(String msg) {
        Log.e("ErrorReporter", msg);
    }
}
