// Stand-in for the audio recorder SDK's uploader, a device-side service that is not rebuilt here:
// only the listener that it reports upload results to.
package com.didi.sdk.audiorecorder.helper;

import com.didi.sdk.audiorecorder.model.RecordResult;

public class AudioUploader {

    public interface UploadListener {
        void onSuccess(RecordResult recordResult);

        void onFail(RecordResult recordResult, int errNo, Throwable throwable);
    }
}
