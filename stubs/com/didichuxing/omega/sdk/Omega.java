// Stand-in for the Omega analytics SDK's event API: each tracked event is recorded in the log under
// this class's name with its attributes, nothing is uploaded.
package com.didichuxing.omega.sdk;

import android.util.Log;

import com.didichuxing.omega.sdk.common.record.Event;

public class Omega {

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
        Log.i("Omega", "trackEvent " + event.eventId + " attrs=" + event.attrs);
    }
}
