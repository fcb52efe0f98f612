package com.didichuxing.afanty.extra.support;

import android.util.Log;

/**
 * Both levels log under ParamKeys.LOG_TAG, so one tag filter shows all output.
 */
public class OmegaLog {
    public static void info(String paramString) {
        Log.i(ParamKeys.LOG_TAG, paramString);
    }

    public static void error(String paramString) {
        Log.e(ParamKeys.LOG_TAG, paramString);
    }
}
