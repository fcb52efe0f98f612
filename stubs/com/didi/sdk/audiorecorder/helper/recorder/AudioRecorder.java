// Stand-in for the audio recorder SDK's recorder, a device that is not rebuilt here: only the
// listeners that it reports to.
package com.didi.sdk.audiorecorder.helper.recorder;

public class AudioRecorder {

    public interface RecordListener {
        void onStart();

        void onResume();

        void onPause();

        void onStop();
    }

    public interface OnErrorListener {
        void onError(int errCode);
    }

    public interface DurationChangedListener {
        void onTimeTick(int duration);
    }
}
