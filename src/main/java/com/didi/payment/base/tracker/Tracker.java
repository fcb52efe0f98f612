/*
 * Contract for sending analytics events, either directly from a parameter map or through a builder
 * or event object that the caller completes.
 */
package com.didi.payment.base.tracker;

import java.util.Map;

public interface Tracker {


    void trackEvent(String eventId, Map<String, Object> params);

    OmegaEvent newEvent(String tracerId, String eventId, String eventPage);

    EventBuilder startEvent(String eventId);
}
