// Stand-in for the Omega feedback SDK's floating view, a UI that is not rebuilt here: tearing it
// down is recorded in the log.
package com.didichuxing.omega.sdk.uicomponents.floatingview;

import android.util.Log;

public class FloatingViewApi {

    public static void uninit() {
        Log.i("FloatingViewApi", "uninit");
    }
}
