// Stand-in for the Omega analytics SDK's event API: events are built here and recorded through
// OmegaSDK's log, nothing is uploaded.
package com.didichuxing.omega.sdk;

import com.didichuxing.omega.sdk.common.record.Event;
import com.didichuxing.omega.sdk.init.OmegaSDK;

public class Omega {

    public static Event newEvent(String eventId) {
        return new Event(eventId);
    }

    public static void trackEvent(Event event) {
        OmegaSDK.trackEvent(event.eventId, event.attrs);
    }
}
