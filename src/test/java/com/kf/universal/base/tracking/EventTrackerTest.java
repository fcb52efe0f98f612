/*
 * Checks that EventTracker sends its events through OmegaSDK. When TrackingParams supplies pay
 * params, it merges order fields into the caller's own map before sending. The provider is a
 * static field, so the test captures the initial one and restores it after each test to keep later
 * tests unaffected.
 */
package com.kf.universal.base.tracking;

import static org.junit.Assert.assertEquals;

import com.didichuxing.omega.sdk.init.OmegaLogs;
import com.kf.universal.open.param.UniversalPayParams;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class EventTrackerTest {

    /**
     * JUnit creates a new instance per test, so this captures the provider as it is before each
     * test changes it.
     */
    private final TrackingParams.Provider noParams = TrackingParams.provider;

    @After
    public void restoreProvider() {
        TrackingParams.provider = noParams;
    }

    @Test
    public void payParamsJoinTheCallersParams() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", "bill");
        EventTracker.trackEvent("kf_pay_bill_sw", params);
        // With the initial provider nothing is added: the label is empty and the attrs are just
        // the caller's.
        assertEquals("trackEvent kf_pay_bill_sw label= attrs={page=bill}", OmegaLogs.events().get(0));

        UniversalPayParams pay = new UniversalPayParams();
        pay.oid = "o9";
        pay.bid = 260;
        pay.orderStatus = 3;
        pay.carLevel = "600";
        pay.source = 5;
        TrackingParams.provider = () -> pay;
        EventTracker.trackEvent("kf_pay_bill_sw", params);
        // The merge writes into params itself. oid becomes order_id, bid becomes business_id,
        // orderStatus becomes order_status, carLevel becomes carlevel, and source stays source.
        assertEquals(Map.of("page", "bill", "business_id", 260, "order_id", "o9", "order_status", 3, "carlevel", "600",
                "source", 5), params);
        pay.isPrepay = true;
        Map<String, Object> prepay = new HashMap<>();
        EventTracker.trackEvent("kf_bubble_prePay_sw", prepay);
        // With isPrepay set, this event carries source 1 instead of pay.source, which is 5.
        assertEquals(1, prepay.get(TrackingKeys.ParamKeys.source));
        EventTracker.trackEvent("kf_bubble_prePay_ck");
        // Four events in all: two from params, one from prepay, and one from the overload without
        // a map.
        assertEquals(4, OmegaLogs.events().size());
    }
}
