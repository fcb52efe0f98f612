/*
 * Checks that SignTracker adds a passenger id and a city id to the event params before sending
 * them to Omega, and that it reports bind errors under an event key chosen by channel. It also
 * checks which channel numbers ChannelCode accepts as known. The city id is read through
 * DriverInfoStore from the driverInfo preferences.
 */
package com.didi.payment.sign.tracking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.payment.sign.sdk.open.code.ChannelCode;
import com.didi.sdk.foundation.passport.prefs.DriverInfoStore;
import com.didichuxing.omega.sdk.init.OmegaLogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SignTrackerTest {

    @Test
    public void eventsCarryPassengerAndCity() {
        // DriverInfoStore caches a single instance in a static field. Clearing that field makes
        // the store reread the preferences written below, instead of using one kept from an
        // earlier test.
        ReflectionHelpers.setStaticField(DriverInfoStore.class, "instance", null);
        Context context = RuntimeEnvironment.getApplication();
        // SignTracker takes the city id from the driver_city_id key of the driverInfo preferences.
        context.getSharedPreferences("driverInfo", Context.MODE_PRIVATE).edit().putString("driver_city_id", "55").commit();
        Map<String, Object> params = new HashMap<>();
        params.put("channel", 133);
        SignTracker.trackEventWithParams(context, "sign_sw", params);
        // trackEventWithParams changes the caller's map in place. passenger_id is the empty string
        // because no passenger id is stored.
        assertEquals(Map.of("channel", 133, "passenger_id", "", "city_id", "55"), params);
        assertTrue(OmegaLogs.events().get(0), OmegaLogs.events().get(0).startsWith("trackEvent sign_sw ")
                && OmegaLogs.events().get(0).contains("city_id=55"));
    }

    @Test
    public void bindErrorsGoOutPerChannel() {
        // Both WeChat channel codes go out as WECHAT_BIND_ERROR and Alipay goes out as
        // ALIPAY_BIND_ERROR, each with the message in errMsg. CHANNEL_183 sends no event, which is
        // why only three events are expected.
        SignTracker.trackBindError(ChannelCode.WECHAT_CHANNEL, "a");
        SignTracker.trackBindError(ChannelCode.WECHAT_CHANNEL_ALT, "b");
        SignTracker.trackBindError(ChannelCode.ALIPAY_CHANNEL, "c");
        SignTracker.trackBindError(ChannelCode.CHANNEL_183, "d");
        assertEquals(List.of(
                "trackEvent " + TrackKeys.EventKeys.WECHAT_BIND_ERROR + " label= attrs={errMsg=a}",
                "trackEvent " + TrackKeys.EventKeys.WECHAT_BIND_ERROR + " label= attrs={errMsg=b}",
                "trackEvent " + TrackKeys.EventKeys.ALIPAY_BIND_ERROR + " label= attrs={errMsg=c}"), OmegaLogs.events());
    }

    @Test
    public void knownChannels() {
        for (int channel : new int[]{133, 134, 183, 408, 194}) {
            assertTrue(ChannelCode.isKnownChannel(channel));
        }
        // Numbers outside the set above, such as 135, are not known.
        assertFalse(ChannelCode.isKnownChannel(135));
    }
}
