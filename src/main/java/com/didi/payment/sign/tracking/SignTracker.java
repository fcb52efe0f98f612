/*
 * Reports analytics events through OmegaSDK. General events get the user's uid and city id from
 * PaymentUtils.getUserInfo, added under passenger_id and city_id. Bind errors are mapped from a
 * channel id to an event id and sent with the error message.
 */
package com.didi.payment.sign.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PaymentUtils;
import com.didi.payment.sign.sdk.open.code.ChannelCode;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignTracker {

    public static void trackEvent(Context context, String eventId) {
        trackEventWithParams(context, eventId, new HashMap<String, Object>());
    }

    /**
     * Writes into the caller's map, so a passed-in map is changed and must be mutable; a missing
     * uid or city_id entry is stored as null.
     */
    public static void trackEventWithParams(Context context, String eventId, Map<String, Object> params) {
        Map<String, Object> sysInfo = PaymentUtils.getUserInfo(context);
        params.put(TrackKeys.ParamKeys.PASSENGER_ID, sysInfo.get("uid"));
        params.put(TrackKeys.ParamKeys.CITY_ID, sysInfo.get("city_id"));
        OmegaSDK.trackEvent(eventId, params);
    }

    /**
     * @param trackCode 签约渠道id
     * @param errMsg    具体错误原因
     */
    public static void trackBindError(int trackCode, String errMsg) {
        String errorId = null;

        // Both WeChat channel ids share one event and ALIPAY_CHANNEL has its own. Any other id,
        // such as CHANNEL_183, leaves errorId null, so nothing is sent.
        switch (trackCode) {
            case ChannelCode.WECHAT_CHANNEL:
            case ChannelCode.WECHAT_CHANNEL_ALT:
                errorId = TrackKeys.EventKeys.WECHAT_BIND_ERROR;
                break;
            case ChannelCode.ALIPAY_CHANNEL:
                errorId = TrackKeys.EventKeys.ALIPAY_BIND_ERROR;
                break;
        }
        if (!TextUtils.isEmpty(errorId)){
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", errMsg);
            OmegaSDK.trackEvent(errorId, "", params);
        }
    }
}
