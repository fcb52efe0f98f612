/*
 * Writes an error to the Android log, with the module prefixed to the message.
 */
package com.didi.payment.base.log;

import android.util.Log;

public class Logger {

    public static void error(String module, String tag, String msg) {
        Log.e(tag, module + ": " + msg);
    }
}
