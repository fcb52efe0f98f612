// Stand-in for the Omega feedback SDK's activator. The dynamic feedback menu comes from the
// feedback service, which cannot be had here: the load is only recorded in the log.
package com.didichuxing.omega.sdk.feedback;

import android.content.Context;
import android.util.Log;

public class FeedbackActivator {

    public static void loadDynamicMenu(Context context) {
        Log.i("FeedbackActivator", "loadDynamicMenu " + context);
    }
}
