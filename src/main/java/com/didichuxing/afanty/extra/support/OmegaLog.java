/*
 * Thin wrappers that send info and error messages to the Android log under ParamKeys.LOG_TAG.
 */
package com.didichuxing.afanty.extra.support;

import android.util.Log;

public class OmegaLog {
    public static void info(String msg) {
        Log.i(ParamKeys.LOG_TAG, msg);
    }

    public static void error(String msg) {
        Log.e(ParamKeys.LOG_TAG, msg);
    }
}
