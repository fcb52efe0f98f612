/*
 * Drives MapRenderTimer's step reporting. A listener gets a key and a duration for each step
 * exactly once. A step reported before init is dropped, and reset lets it be reported again. The
 * singleton's static instance is cleared before each test so one test's reported steps do not
 * block the next.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MapRenderTimerTest {

    /**
     * Filled by the listener in callback order. Being instance fields, they start empty for each
     * test.
     */
    private final List<String> keys = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();
    private MapRenderTimer timer;

    @Before
    public void newTimer() {
        // getInstance caches in the static field "instance". Clearing it here makes getInstance
        // build a fresh timer.
        ReflectionHelpers.setStaticField(MapRenderTimer.class, "instance", null);
        timer = MapRenderTimer.getInstance();
    }

    private void listen() {
        timer.setListener((step, key, duration) -> {
            keys.add(key);
            durations.add(duration);
        });
    }

    @Test
    public void eachStepIsTimedOnceFromItsBase() {
        listen();
        // Init time is set 5 s in the past, so the STEP_INIT duration is at least 5000. The 60000
        // bound leaves slack for slow runs.
        timer.setInitTime(System.currentTimeMillis() - 5000);
        timer.reportStep(MapRenderTimer.STEP_INIT);
        timer.reportStep(MapRenderTimer.STEP_FIRST_TILE);
        // The repeated FIRST_TILE gives no second callback.
        timer.reportStep(MapRenderTimer.STEP_FIRST_TILE);
        timer.reportStep(MapRenderTimer.STEP_MYLOCATION);
        timer.reportStep(MapRenderTimer.STEP_START_FILL);
        timer.reportStep(MapRenderTimer.STEP_PIN_SHOW);
        // Step 7 has no key and gives no callback.
        timer.reportStep(7);
        assertEquals(List.of(MapRenderTimer.keyMapInit, MapRenderTimer.keyFirstTileRendering, MapRenderTimer.keyMylocationShow,
                MapRenderTimer.keyStartFill, MapRenderTimer.keyPinShow), keys);
        assertTrue(durations.toString(), durations.get(0) >= 5000 && durations.get(0) < 60000);
        // The later steps each take under 5000 even though init was 5 s back, so they are timed
        // from a base newer than the init time.
        for (long duration : durations.subList(1, 5)) {
            assertTrue(durations.toString(), duration >= 0 && duration < 5000);
        }
    }

    @Test
    public void stepBeforeInitIsDroppedUntilReset() {
        listen();
        // This PIN_SHOW comes before any init time and is dropped. Reporting it again after init
        // still gives nothing, so only reset brings the step back.
        timer.reportStep(MapRenderTimer.STEP_PIN_SHOW);
        timer.setInitTime(System.currentTimeMillis());
        timer.reportStep(MapRenderTimer.STEP_INIT);
        timer.reportStep(MapRenderTimer.STEP_PIN_SHOW);
        assertEquals(List.of(MapRenderTimer.keyMapInit), keys);
        // After reset, PIN_SHOW is reported without a new setInitTime.
        timer.reset();
        timer.reportStep(MapRenderTimer.STEP_PIN_SHOW);
        assertEquals(List.of(MapRenderTimer.keyMapInit, MapRenderTimer.keyPinShow), keys);
    }

    @Test
    public void withoutListenerTheStepStaysReportable() {
        // Reporting INIT with no listener does not use the step up. Once a listener is set, the
        // same step is delivered, once.
        timer.setInitTime(System.currentTimeMillis());
        timer.reportStep(MapRenderTimer.STEP_INIT);
        listen();
        timer.reportStep(MapRenderTimer.STEP_INIT);
        assertEquals(List.of(MapRenderTimer.keyMapInit), keys);
    }
}
