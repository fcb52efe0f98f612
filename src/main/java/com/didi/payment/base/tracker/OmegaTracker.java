/*
 * Tracker implementation backed by EventBuilder and OmegaEvent. trackEvent builds an event from a
 * map and sends it at once, while startEvent and newEvent return objects that the caller fills and
 * sends later.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import java.util.Map;

class OmegaTracker implements Tracker {

    private static final String TRACKER_NAME = "PayOmegaTracker";

    @Override
    public void trackEvent(String eventId, Map<String, Object> params) {
        // An empty id or a null map ends the call with nothing sent; an empty but non-null map
        // still sends the event with no parameters.
        if (TextUtils.isEmpty(eventId) || params == null) {
            return;
        }
        startEvent(eventId).addParams(params).track();
    }

    @Override
    public OmegaEvent newEvent(String tracerId, String eventId, String eventPage) {
        return new OmegaEvent(tracerId, eventId, eventPage);
    }

    @Override
    public EventBuilder startEvent(String eventId) {
        return new EventBuilder(eventId);
    }
}
