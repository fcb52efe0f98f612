// Stand-in for the Omega analytics SDK's entry point, which cannot be had here: each event is
// recorded in the log under this class's name with its label and attributes, nothing is uploaded.
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.Map;

public class OmegaSDK {

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        trackEvent(eventId, "", attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Log.i("OmegaSDK", "trackEvent " + eventId + " label=" + label + " attrs=" + attrs);
    }
}
