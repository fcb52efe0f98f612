/*
 * Hands out one shared LogService, which writes each message to the Android info log under a fixed
 * tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

public class LogServiceProvider {
    private static final LogService logService = new LogService();

    public static LogService getLogService() {
        return logService;
    }

    public static class LogService {
        public void info(String msg) {
            Log.i("LogService", msg);
        }
    }
}
