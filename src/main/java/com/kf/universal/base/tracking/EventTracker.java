package com.kf.universal.base.tracking;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点管理类
 */
public class EventTracker {
    public static void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    /**
     * When pay params exist, their fields overwrite these keys in the caller's map, which is
     * changed in place and so must be mutable.
     */
    public static void trackEvent(String eventName, Map<String, Object> params) {
        UniversalPayParams extraParams = TrackingParams.provider.getPayParams();
        if (extraParams != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(TrackingKeys.ParamKeys.businessId, extraParams.bid);
            params.put(TrackingKeys.ParamKeys.orderId, extraParams.oid);
            params.put(TrackingKeys.ParamKeys.orderStatus, extraParams.orderStatus);
            params.put(TrackingKeys.ParamKeys.carLevel, extraParams.carLevel);
            // Prepay orders always report source 1.
            params.put(TrackingKeys.ParamKeys.source, extraParams.isPrepay? 1 : extraParams.source);
        }
        OmegaSDK.trackEvent(eventName, params);
    }

}
