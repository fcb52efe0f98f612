/*
 * Checks that the payment tracker passes events on to Omega with their params, and that it drops
 * events that have an empty id or null params. Both tests go through TrackerProvider.getTracker().
 * The assertions read the strings in OmegaLogs.events(), one per event, in the order they were
 * tracked.
 */
package com.didi.payment.base.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.init.OmegaLogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentTrackerTest {

    @Test
    public void eventsReachOmegaWithTheirParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("amount", 12);
        TrackerProvider.getTracker().trackEvent("pay_sw", params);
        // The builder writes true as 1 and false as 0. A null value does not overwrite the earlier
        // "kept" value, and a null key is skipped, so the event string never contains "null".
        // withValue appears as pmn and withSecondaryValue as se.
        TrackerProvider.getTracker().startEvent("pay_ck")
                .addParam("paid", true).addParam("retry", false)
                .addParam("kept", "a").addParam("kept", (Object) null).addParam(null, "x")
                .withValue("v").withSecondaryValue("s").track();

        assertEquals("trackEvent pay_sw label= attrs={amount=12}", OmegaLogs.events().get(0));
        assertTrue(OmegaLogs.events().get(1), !OmegaLogs.events().get(1).contains("null"));
        for (String attr : new String[]{"paid=1", "retry=0", "kept=a", "pmn=v", "se=s"}) {
            assertTrue(OmegaLogs.events().get(1), OmegaLogs.events().get(1).contains(attr));
        }
        // The tracker logs this warning under PayTracker, and the events above still reached
        // Omega.
        assertEquals("PayBase: Omega not init.", ShadowLog.getLogsForTag("PayTracker").get(0).msg);
        // newEvent takes the event id from its second argument.
        assertEquals("pay_ck", TrackerProvider.getTracker().newEvent("t1", "pay_ck", "cashier").eventId);
    }

    @Test
    public void emptyIdOrNullParamsDropTheEvent() {
        TrackerProvider.getTracker().trackEvent("", new HashMap<>());
        TrackerProvider.getTracker().trackEvent("pay_sw", null);
        TrackerProvider.getTracker().startEvent(null).addParam("a", 1).track();
        // None of the three calls reach Omega, so the list stays empty.
        assertEquals(List.of(), OmegaLogs.events());
    }
}
