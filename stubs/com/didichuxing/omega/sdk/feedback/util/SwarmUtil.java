// Stand-in for the Omega feedback SDK's utilities: the running Application of this process.
package com.didichuxing.omega.sdk.feedback.util;

import android.app.ActivityThread;
import android.app.Application;
import android.util.Log;

public class SwarmUtil {

    public static Application getApplication() {
        Log.i("SwarmUtil", "getApplication");
        return ActivityThread.currentApplication();
    }
}
