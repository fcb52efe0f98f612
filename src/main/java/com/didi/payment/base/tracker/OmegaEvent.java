/*
 * Immutable holder of a tracer id, an event id and an event page, all set once in the constructor.
 */
package com.didi.payment.base.tracker;

public class OmegaEvent {
    public final String tracerId;
    public final String eventId;
    public final String eventPage;

    public OmegaEvent(String tracerId, String eventId, String eventPage) {
        this.tracerId = tracerId;
        this.eventId = eventId;
        this.eventPage = eventPage;
    }
}
