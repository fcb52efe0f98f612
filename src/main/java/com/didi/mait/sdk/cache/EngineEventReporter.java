/*
 * Reports engine lifecycle metrics through EngineTracker. Every call builds a fresh
 * TrackExtraModel and wraps it in a new EngineTracker. The model is tagged with the fixed engine
 * name plus the caller's native implementation and engine version. The call then sends either one
 * of three common indicators (config update, bundle download, bundle unzip) or a caller-described
 * EngineItem.
 */
package com.didi.mait.sdk.cache;

import com.didi.crossplatform.track.EngineTracker;
import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackExtraModel;

public class EngineEventReporter {

    /**
     * The engine field is a constant; only nativeImpl and engineVersion vary per call, and both
     * are copied in without checks, so nulls reach the model as they are.
     */
    private static TrackExtraModel createTrackModel(String nativeImpl, String engineVersion) {
        TrackExtraModel trackExtraModel = new TrackExtraModel();
        trackExtraModel.engine = "Hummer";
        trackExtraModel.nativeImpl = nativeImpl;
        trackExtraModel.engineVersion = engineVersion;
        return trackExtraModel;
    }


    /**
     * The int result code is sent as its decimal string, so code -3 becomes "-3"; the three
     * indicator methods differ only in the indicator constant they pass.
     */
    public static void reportUpdateConfig(String nativeImpl, String engineVersion, boolean success, int code, long time) {
        new EngineTracker(createTrackModel(nativeImpl, engineVersion))
                .trackIndicator(EngineItem.CommonIndicator.UPDATE_CONFIG,
                        success, String.valueOf(code), time);
    }

    public static void reportDownloadBundle(String nativeImpl, String engineVersion, boolean success, int code, long time) {
        new EngineTracker(createTrackModel(nativeImpl, engineVersion))
                .trackIndicator(EngineItem.CommonIndicator.DOWNLOAD_BUNDLE,
                        success, String.valueOf(code), time);
    }

    public static void reportUnzipBundle(String nativeImpl, String engineVersion, boolean success, int code, long time) {
        new EngineTracker(createTrackModel(nativeImpl, engineVersion))
                .trackIndicator(EngineItem.CommonIndicator.UNZIP_BUNDLE,
                        success, String.valueOf(code), time);
    }

    /**
     * Here the caller chooses the item type and flag instead of a fixed indicator; the code is
     * turned into a string the same way before the item is tracked.
     */
    public static void reportItem(String nativeImpl, String engineVersion, final String itemType,
                                  final String itemFlag, final boolean success, final int code, final long time) {
        EngineItem item = new EngineItem();
        item.type = itemType;

        item.flag = itemFlag;
        item.success = success;
        item.code = String.valueOf(code);
        item.time = time;
        new EngineTracker(createTrackModel(nativeImpl, engineVersion))
                .trackItem(item);
    }
}
