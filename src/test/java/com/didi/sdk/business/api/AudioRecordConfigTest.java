/*
 * Checks that AudioRecordConfig reads its JSON fields and its defaults, and checks the
 * LocationParams builder used by the record overlay. fromJson refuses to run on the main thread,
 * and Robolectric runs each test on that thread, so the tests hand parsing to onWorker. Duration
 * fields arrive in JSON as whole numbers and are multiplied by 1000 by the getters, for example 60
 * becomes 60000.
 */
package com.didi.sdk.business.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Gravity;

import com.didi.sdk.business.api.RecordServiceProvider.AudioRecordConfig;
import com.didi.sdk.business.api.RecordServiceProvider.LocationOverlay.LocationParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordConfigTest {

    /**
     * Submits the call to a new single-thread executor and blocks on the result. It rethrows the
     * cause of an ExecutionException, so that assertThrows and the caller see the original
     * exception type rather than the wrapper.
     */
    private static <T> T onWorker(Callable<T> call) throws Exception {
        try {
            return Executors.newSingleThreadExecutor().submit(call).get();
        } catch (ExecutionException e) {
            throw (Exception) e.getCause();
        }
    }

    @Test
    public void fromJsonReadsEveryField() throws Exception {
        String json = "{\"upload_url\":\"https://up.example\",\"max_save_day\":7,\"max_retry\":3,\"auto_split_length\":10,"
                + "\"guard_travel_split_length\":20,\"sensitive_words_upload_url\":\"https://words.example\","
                + "\"microphone_no_response_time\":60,\"prolonged_duration\":100,\"prolonged_duration2\":200,"
                + "\"microphone_block\":{\"text\":\"blocked\",\"tts\":\"say\",\"time_arr\":[1,2],\"flag\":1}}";
        // Runs on a worker thread because fromJson throws IllegalStateException on the main
        // thread.
        AudioRecordConfig config = onWorker(() -> AudioRecordConfig.fromJson(json));
        assertEquals("https://up.example", config.getUploadUrl());
        assertEquals(7, config.getAudioExpiredDay());
        assertEquals(3, config.getMaxUploadRetry());
        assertEquals(10, config.getAudioSegmentLen());
        assertEquals(20, config.getGuardTravelTimeSplit());
        assertEquals("https://words.example", config.getSensitiveWordsUploadUrl());
        // microphone_no_response_time 60 becomes 60000, and the prolonged durations 100 and 200
        // become 100000 and 200000. The other numeric fields come back unscaled.
        assertEquals(60000, config.getGrantPermisTimeout());
        assertEquals(100000, config.getProlongedRecordTime());
        assertEquals(200000, config.getProlongedRecordTime2());
        assertEquals("blocked", config.getMicrophoneBlock().getText());
        assertEquals("say", config.getMicrophoneBlock().getTts());
        assertArrayEquals(new int[]{1, 2}, config.getMicrophoneBlock().getTimeArr());
        assertEquals(1, config.getMicrophoneBlock().getFlag());
    }

    @Test
    public void createDefaultValues() {
        // createDefault parses nothing, so it may run on the main thread. Its millisecond values
        // follow the same scale, for example 180000 is 180 × 1000. It leaves both urls and the
        // microphone block null, and the second prolonged time at 0.
        AudioRecordConfig config = AudioRecordConfig.createDefault();
        assertEquals(5, config.getAudioSegmentLen());
        assertEquals(14, config.getAudioExpiredDay());
        assertEquals(30, config.getGuardTravelTimeSplit());
        assertEquals(5, config.getMaxUploadRetry());
        assertEquals(180000, config.getGrantPermisTimeout());
        assertEquals(600000, config.getProlongedRecordTime());
        assertEquals(0, config.getProlongedRecordTime2());
        assertNull(config.getUploadUrl());
        assertNull(config.getMicrophoneBlock());
    }

    @Test
    public void fromJsonRejectsMainThreadEmptyAndBadJson() throws Exception {
        // The thread check comes first, so even valid JSON such as "{}" throws on the main thread.
        assertThrows(IllegalStateException.class, () -> AudioRecordConfig.fromJson("{}"));
        // On a worker thread, an empty string fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> onWorker(() -> AudioRecordConfig.fromJson("")));
        // Truncated JSON makes fromJson return null rather than throw.
        assertNull(onWorker(() -> AudioRecordConfig.fromJson("{\"max_retry\":")));
    }

    @Test
    public void locationParamsBuilder() {
        // Even after setPosition(1, 2, POSITION_FULL), the built params report gravity END |
        // BOTTOM and mode POSITION_DEFAULT. The offsets from setOffset are kept.
        LocationParams params = new LocationParams.LocationParamsBuilder()
                .setPosition(1, 2, LocationParams.POSITION_FULL).setOffset(3, 4).setScreenRegion().build();
        assertEquals(Gravity.END | Gravity.BOTTOM, params.getGravity());
        assertEquals(LocationParams.POSITION_DEFAULT, params.getMode());
        assertEquals(3, params.getOffsetX());
        assertEquals(4, params.getOffsetY());
        // setScreenRegion sets the active region to the full system display, starting at the
        // origin.
        Rect screen = new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels,
                Resources.getSystem().getDisplayMetrics().heightPixels);
        assertEquals(screen, params.getActiveRegion());
        Rect region = new Rect(1, 1, 5, 5);
        // Without a position call, the mode is 0. The builder keeps the same Rect instance it was
        // given, which the assertSame below shows.
        LocationParams custom = new LocationParams.LocationParamsBuilder().setActiveRegion(region).build();
        assertEquals(0, custom.getMode());
        assertSame(region, custom.getActiveRegion());
    }
}
