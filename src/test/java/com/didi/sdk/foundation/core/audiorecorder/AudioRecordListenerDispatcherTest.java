/*
 * Drives AudioRecordListenerDispatcher, which passes the recorder's state, error and upload
 * callbacks on to registered listeners. It also moves the shared AudioRecordManager.INSTANCE
 * recorder when the online, login, travel or permission state changes. The business managers reach
 * it through suppliers, and doInit registers the dispatcher's listeners with them. The tests read
 * recorder state from the same singleton the dispatcher drives, and read the tracked transitions
 * from OmegaLogs.
 */
package com.didi.sdk.foundation.core.audiorecorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.audiorecorder.model.RecordResult;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig.AudioRecordBizManagers.TtsService;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener;
import com.didichuxing.omega.sdk.init.OmegaLogs;

import org.jetbrains.annotations.NotNull;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AudioRecordListenerDispatcherTest {

    /** The app's business managers: each keeps the listeners registered with it. */
    private static class Managers implements BizPassportManager, BizOnlineStateManager, BizOrderServingManager, TtsService {
        /**
         * One list holds the listeners for every manager, so its size counts all registrations.
         * Each unregister removes the listener that was passed in.
         */
        final List<Object> listeners = new ArrayList<>();

        public void registerLoginStateChangedListener(@NotNull LoginStateChangedListener l) { listeners.add(l); }
        public void unregisterLoginStateChangedListener(@NotNull LoginStateChangedListener l) { listeners.remove(l); }
        public void registerOnlineStateChangedListener(@NotNull OnlineStateChangedListener l) { listeners.add(l); }
        public void unregisterOnlineStateChangedListener(@NotNull OnlineStateChangedListener l) { listeners.remove(l); }
        public void registerTravelServingStateChangedListener(@NotNull TravelServingStateChangedListener l) { listeners.add(l); }
        public void unregisterTravelServingStateChangedListener(@NotNull TravelServingStateChangedListener l) { listeners.remove(l); }
        public void registerOrderOrStateChangeListener(@NotNull OrderOrStateChangedListener l) { listeners.add(l); }
        public void unregisterOrderOrStateChangeListener(@NotNull OrderOrStateChangedListener l) { listeners.remove(l); }
        public void registerTtsListener(@NotNull TtsListener l) { listeners.add(l); }
        public void unregisterTtsListener(@NotNull TtsListener l) { listeners.remove(l); }
    }

    /** Writes down each callback, with whether the recorder was recording at that moment. */
    private static class Calls implements AudioRecordStateListener, AudioRecordErrorListener, AudioRecordUploadListener {
        final List<String> calls = new ArrayList<>();

        private void add(String call) {
            // Reading isRecording inside the callback shows whether the dispatcher changed the
            // recorder before or after it notified the listeners.
            calls.add(call + (AudioRecordManager.INSTANCE.recorder().isRecording() ? " recording" : ""));
        }

        public void onAudioRecordStart() { add("start"); }
        public void onAudioRecordResume() { add("resume"); }
        public void onAudioRecordPause() { add("pause"); }
        public void onAudioRecordStop() { add("stop"); }
        public void onError(int errCode) { add("error " + errCode); }
        public void onSuccess(@NotNull SimpleRecord record) { add("uploaded " + record); }
        public void onFail(@NotNull SimpleRecord record, int errNo, Throwable throwable) { add("failed " + errNo + " " + record.getOrderId()); }
    }

    private final Managers managers = new Managers();
    private final AudioRecordListenerDispatcher dispatcher =
            new AudioRecordListenerDispatcher(() -> managers, () -> managers, () -> managers, () -> null);
    /**
     * This is the same process-wide recorder the dispatcher drives, so the assertions read its
     * state here.
     */
    private final AudioRecordManager.RecordControl recorder = AudioRecordManager.INSTANCE.recorder();

    @Test
    public void startReachesEachStateListenerOnceWithTheRecorderStarted() {
        Calls first = new Calls();
        Calls second = new Calls();
        dispatcher.registerRecordStateListener(first);
        // Registering the same listener twice still gives one call per event, so duplicate
        // registrations are ignored.
        dispatcher.registerRecordStateListener(first);
        dispatcher.registerRecordStateListener(second);
        dispatcher.onStop();
        // "start recording" shows that the recorder is already recording by the time listeners
        // hear onStart. "stop" carries no suffix, because the recorder is not recording when they
        // hear it.
        dispatcher.onStart();
        assertEquals(List.of("stop", "start recording"), first.calls);
        assertEquals(List.of("stop", "start recording"), second.calls);
        // After it is unregistered, the second listener hears nothing more, while the first one
        // goes on to hear pause.
        dispatcher.unregisterRecordStateListener(second);
        dispatcher.onPause();
        assertEquals(List.of("stop", "start recording"), second.calls);
        assertEquals("pause", first.calls.get(2));
    }

    @Test
    public void doInitRegistersWithEachManagerAndDeInitLeaves() {
        // doInit registers one listener with each of the supplied managers, four in all, and
        // deInit removes every one of them.
        dispatcher.doInit();
        assertEquals(4, managers.listeners.size());
        dispatcher.deInit();
        assertEquals(List.of(), managers.listeners);
    }

    @Test
    public void errorPausesTheRecorderBeforeListenersHear() {
        Calls calls = new Calls();
        dispatcher.registerRecordErrorListener(calls);
        // onResume sets the recorder recording. onError then pauses it before any listener is
        // called, so the call is logged without the recording suffix.
        dispatcher.onResume();
        dispatcher.onError(12);
        assertFalse(recorder.isRecording());
        assertEquals(List.of("error 12"), calls.calls);
    }

    @Test
    public void uploadsReachListenersAsSimpleRecords() {
        Calls calls = new Calls();
        dispatcher.registerAudioUploadListener(calls);
        RecordResult result = new RecordResult();
        result.orderId = "o1";
        result.filePath = "/a.m4a";
        result.duration = 3;
        result.startTime = 10;
        result.endTime = 13;
        result.fileSize = 99;
        result.format = "m4a";
        // onSuccess turns the RecordResult into a SimpleRecord carrying the same seven fields and
        // tracks an upload-success event. onFail passes the null order id on to listeners, but the
        // Omega event records order_id as empty.
        dispatcher.onSuccess(result);
        result.orderId = null;
        dispatcher.onFail(result, 5, null);
        assertEquals(List.of("uploaded SimpleRecord(orderId=o1, filePath=/a.m4a, duration=3, startTime=10, endTime=13, "
                + "fileSize=99, format=m4a)", "failed 5 null"), calls.calls);
        assertTrue(OmegaLogs.events().get(0).startsWith("trackEvent tech_audio_record_upload_success "));
        assertTrue(OmegaLogs.events().get(1).contains("err_no=5") && OmegaLogs.events().get(1).contains("order_id=,"));
    }

    @Test
    public void onlineLoginTravelAndPermissionMoveTheRecorder() {
        // Going online enables the recorder and going offline disables it. Granting microphone
        // permission enables it again, and login and travel turn its matching flags on and off.
        dispatcher.onOnlineStateChanged(true, false);
        assertTrue(recorder.isEnabled());
        dispatcher.onOnlineStateChanged(false, true);
        assertFalse(recorder.isEnabled());
        dispatcher.notifyMicPermissionGranted();
        assertTrue(recorder.isEnabled());
        dispatcher.onLoginStateChanged(true);
        assertTrue(recorder.isLogin());
        dispatcher.onLoginStateChanged(false);
        assertFalse(recorder.isLogin());
        dispatcher.onTravelBegin();
        assertTrue(recorder.isInTravel());
        dispatcher.onTravelEnd();
        assertFalse(recorder.isInTravel());
        // The seven calls above send five Omega events.
        assertEquals(5, OmegaLogs.events().size());
    }

    @Test
    public void listenerMayUnregisterItselfInItsCallback() {
        Calls other = new Calls();
        // This listener unregisters itself from inside its own callback.
        AudioRecordErrorListener once = new AudioRecordErrorListener() {
            @Override
            public void onError(int errCode) {
                other.calls.add("once " + errCode);
                dispatcher.unregisterRecordErrorListener(this);
            }
        };
        dispatcher.registerRecordErrorListener(once);
        dispatcher.registerRecordErrorListener(other);
        // Unregistering during dispatch does not disturb delivery: the other listener still hears
        // error 1, and the removed listener does not hear error 2.
        dispatcher.onError(1);
        dispatcher.onError(2);
        assertEquals(List.of("once 1", "error 1", "error 2"), other.calls);
    }
}
