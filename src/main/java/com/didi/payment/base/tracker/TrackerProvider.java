/*
 * Static access point that hands out one shared Tracker, an OmegaTracker created on first use.
 */
package com.didi.payment.base.tracker;

public class TrackerProvider {

    static final String PAY_TRACKER_NAME = "PayTracker";
    static final String PAY_BASE_NAME = "PayBase";

    /**
     * Throwing blocks instantiation even through reflection, so the class is used only through its
     * static members.
     */
    private TrackerProvider() {
        throw new RuntimeException(
                this.getClass().getSimpleName()
                        + " should not be instantiated");
    }

    public static Tracker getTracker() {
        return InstanceHolder.tracker;
    }

    /**
     * The JVM initialises this holder class, and so creates the tracker, only when getTracker
     * first reads the field; class initialisation makes that creation thread-safe.
     */
    private static class InstanceHolder {

           static  OmegaTracker tracker = new OmegaTracker();
    }


}
