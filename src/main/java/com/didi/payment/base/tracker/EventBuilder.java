/*
 * Collects key/value parameters for one analytics event and sends them through OmegaSDK when
 * track() is called. Callers chain withValue, withSecondaryValue, addParam and addParams on one
 * builder, and all of them write into the same map. A later put under an existing key replaces the
 * earlier value. track() then hands the event id and that map to the SDK.
 */
package com.didi.payment.base.tracker;

import android.text.TextUtils;

import com.didi.payment.base.log.Logger;
import com.didichuxing.omega.sdk.common.OmegaConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class EventBuilder {

    /**
     * Only code in this package, such as OmegaTracker.startEvent, can create a builder; a null or
     * empty id is accepted here but makes track() do nothing.
     */
    protected EventBuilder(String eventId) {
        this.eventId = eventId;
    }

    private String eventId;
    private Map<String, Object> params = new HashMap<String, Object>();

    public EventBuilder withValue(String value) {
        return addParam("pmn", value);
    }

    public EventBuilder withSecondaryValue(String value) {
        return addParam("se", value);
    }

    /**
     * 添加一个事件附加参数,使用新的参数名覆盖任何已存在的参数名
     */
    public EventBuilder addParam(String key, Object value) {
        // Null keys and null values are dropped without error, and the builder is returned
        // unchanged.
        if (key != null && value != null) {
            params.put(key, value);
        }
        return this;
    }

    /**
     * 添加一个事件附加参数,使用新的参数名覆盖任何已存在的参数名
     */
    public EventBuilder addParam(String key, boolean value) {
        // Booleans are stored as integers, so true becomes 1 and false becomes 0; a null key is
        // stored as given, since HashMap accepts it.
        params.put(key, value ? 1 : 0);
        return this;
    }


    /**
     * 添加多个事件附加参数,后面的参数覆盖先前添加的参数名
     */
    public EventBuilder addParams(Map<String, Object> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    public void track() {
        if (TextUtils.isEmpty(this.eventId)) {
            return;
        }
        // When the SDK reports it is not initialised, an error is logged but the event is still
        // passed to trackEvent.
        if (!OmegaConfig.IS_INIT) {
            Logger.error(TrackerProvider.PAY_BASE_NAME, TrackerProvider.PAY_TRACKER_NAME,
                    "Omega not init.");
        }
        OmegaSDK.trackEvent(eventId, params);
    }
}
