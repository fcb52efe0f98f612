/*
 * Checks that MapTimingTracker collects timings and first-seen values and sends them as one
 * map_element_show_time event. It sends only once until reset, which allows another send. The
 * tracker is a singleton that persists across tests, so it is reset first.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.init.OmegaLogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MapTimingTrackerTest {

    @Test
    public void recordsGoOutOnceAsOneEvent() {
        MapTimingTracker tracker = MapTimingTracker.getInstance();
        tracker.reset();
        tracker.recordTime(MapTimingTracker.splashStartTime);
        // The first value wins: vendor 2 and location 139.7, 35.6 are kept, and the later calls
        // are ignored.
        tracker.recordMapVendor(2);
        tracker.recordMapVendor(3);
        tracker.recordFirstLocation(139.7, 35.6);
        tracker.recordFirstLocation(116.4, 39.9);
        tracker.recordPinResponse(1.0, 2.0, 200, 44L);
        // The event is already sent after this call, with no reportEvent.
        tracker.recordAnnotationUpdate(139.8, 35.7, 77L);

        assertEquals(1, OmegaLogs.events().size());
        String event = OmegaLogs.events().get(0);
        assertTrue(event, event.startsWith("trackEvent map_element_show_time "));
        // Fields that were never recorded appear as -1. net_type and splash_start_time are checked
        // for presence only, since their values depend on the environment.
        for (String attr : new String[]{"map_vendor=2", "loc_first_show_lng=139.7", "loc_first_show_lat=35.6",
                "pin_response_state=200", "pin_response_time=44", "annotation_update_time=77", "map_create_time=-1",
                "pin_request_time=-1", "internal_map_initialized_time=-1", "net_type=", "splash_start_time="}) {
            assertTrue(attr + " in " + event, event.contains(attr));
        }
        // The recorded splash time is also logged under the tag "Track".
        assertTrue(ShadowLog.getLogsForTag("Track").get(0).msg.startsWith("splash_start_time="));

        // After the send, further records and reportEvent send nothing more.
        tracker.recordAnnotationUpdate(1.0, 1.0, 1L);
        tracker.reportEvent();
        assertEquals(1, OmegaLogs.events().size());
        // After reset, reportEvent sends what has been recorded since. map_create_time now has a
        // value, not -1.
        tracker.reset();
        tracker.recordMapCreate();
        tracker.reportEvent();
        assertEquals(2, OmegaLogs.events().size());
        assertTrue(OmegaLogs.events().get(1), !OmegaLogs.events().get(1).contains("map_create_time=-1"));
    }
}
