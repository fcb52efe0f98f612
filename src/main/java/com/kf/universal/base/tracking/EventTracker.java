/*
 * Sends named analytics events through OmegaSDK and adds order fields when TrackingParams.provider
 * returns pay params; the one-argument overload calls the two-argument one with a null map.
 */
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
     * With pay params present, a null map is replaced by a new one and a given map is changed in
     * place; source is sent as 1 for prepay orders, otherwise payParams.source.
     */
    public static void trackEvent(String eventName, Map<String, Object> params) {
        UniversalPayParams payParams = TrackingParams.provider.getPayParams();
        if (payParams != null) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put(TrackingKeys.ParamKeys.businessId, payParams.bid);
            params.put(TrackingKeys.ParamKeys.orderId, payParams.oid);
            params.put(TrackingKeys.ParamKeys.orderStatus, payParams.orderStatus);
            params.put(TrackingKeys.ParamKeys.carLevel, payParams.carLevel);
            params.put(TrackingKeys.ParamKeys.source, payParams.isPrepay? 1 : payParams.source);
        }
        OmegaSDK.trackEvent(eventName, params);
    }

}
