// Stand-in for the Omega feedback SDK's floating view state: clearing its dynamic menu items is
// recorded in the log.
package com.didichuxing.omega.sdk.feedback;

import android.util.Log;

public class FloatingViewState {
    private static final FloatingViewState instance = new FloatingViewState();

    public static FloatingViewState getInstance() {
        return instance;
    }

    public void clearDynamicMenuItem() {
        Log.i("FloatingViewState", "clearDynamicMenuItem");
    }
}
