// Stand-in for the cross-platform engine tracking library: each track hands one event with the
// model's and the item's fields to OmegaSDK.
package com.didi.crossplatform.track;

import com.didi.crossplatform.track.model.EngineItem;
import com.didi.crossplatform.track.model.TrackExtraModel;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EngineTracker {
    private final TrackExtraModel model;

    public EngineTracker(TrackExtraModel model) {
        this.model = model;
    }

    public void trackIndicator(String indicator, boolean success, String code, long time) {
        EngineItem item = new EngineItem();
        item.type = indicator;
        item.success = success;
        item.code = code;
        item.time = time;
        trackItem(item);
    }

    public void trackItem(EngineItem item) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("engine", model.engine);
        attrs.put("native_impl", model.nativeImpl);
        attrs.put("engine_version", model.engineVersion);
        attrs.put("type", item.type);
        attrs.put("flag", item.flag);
        attrs.put("success", item.success);
        attrs.put("code", item.code);
        attrs.put("time", item.time);
        OmegaSDK.trackEvent("tech_cross_platform_engine", attrs);
    }
}
