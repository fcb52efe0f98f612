/*
 * Builds request parameter maps for the sign endpoints and sends them through a SignService proxy
 * created once per instance. Each call starts from the base parameters PaymentUtils supplies for
 * the context, adds its own keys, and hands the map and the caller's callback to the matching
 * service method, so results come back only through that callback. The host comes from HostConfig,
 * with a built-in default when it is empty, and is fixed at construction.
 */
package com.didi.payment.sign.sdk.server;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.HostConfig;
import com.didi.payment.base.utils.PaymentUtils;
import com.didi.payment.sign.sdk.open.code.ChannelCode;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcApi;
import com.didichuxing.foundation.rpc.RpcFactory;

import java.util.HashMap;

public class SignManager implements SignApi {

    private Context context;
    private SignService signService;
    //渠道id
    public static final String CHANNEL_ID = "channel_id";
    //签约渠道的appid,非必传
    public static final String SIGN_CHANNEL_APPID = "sign_channel_appid";
    //操作类型, 大于0时才传
    public static final String ACTION_TYPE = "action_type";
    //轮询次数
    public static final String POLLING_TIMES = "polling_times";
    //场景
    public static final String SIGN_SCENE = "sign_scene";
    /**
     * 绑定类型
     */
    public static final String BIND_TYPE = "bind_type";
    /**
     * 签约后跳转的url
     */
    public static final String RETURN_URL = "return_url";

    public static final String SIGN_SCENE_KEY = "sign_scene";

    /**
     * 回调参数
     */
    public static final String CALLBACK_PARAMS = "callback_params";


    /**
     * The host is resolved once here and signService is never replaced, so a later HostConfig
     * change does not reach an existing instance.
     */
    public SignManager(Context context) {
        this.context = context;
        String host = HostConfig.getHost(context);

        // 未配置域名时使用默认域名
        if (TextUtils.isEmpty(host)) {
            host = "https://pay.wallet.example";
        }

        signService = new RpcFactory(context).createService(SignService.class, host);
    }


    /**
     * Every request starts from the base parameters for the context; the caller then writes its
     * own keys into the returned map before sending.
     */
    private HashMap<String, Object> buildCommonParams() {
        HashMap<String, Object> paramsMap = PaymentUtils.getBaseParams(context);
        return paramsMap;
    }

    @Override
    public void sign(int channelId, int bindType, String appId, String returnUrl, String callbackParams, RpcApi.RpcCallback<SignResult> callback) {
        HashMap<String, Object> params = buildCommonParams();

        params.put(BIND_TYPE, bindType);

        params.put(CHANNEL_ID, channelId);

        // Optional strings are added only when non-empty, so both null and an empty value leave
        // the key out of the request.
        if (!TextUtils.isEmpty(appId)) {
            params.put(SIGN_CHANNEL_APPID, appId);
        }

        if (!TextUtils.isEmpty(returnUrl)) {
            params.put(RETURN_URL, returnUrl);
        }

        // Channel WECHAT_CHANNEL_ALT also sends sign_scene = 1. The same rule is repeated in
        // cancelSign and pollingQuery, so every request for that channel carries it.
        if (channelId == ChannelCode.WECHAT_CHANNEL_ALT) {
            params.put(SIGN_SCENE_KEY, 1);
        }

        if (!TextUtils.isEmpty(callbackParams)) {
            params.put(CALLBACK_PARAMS, callbackParams);
        }
        signService.sign(params, callback);
    }

    @Override
    public void cancelSign(int channelId, int step, RpcApi.RpcCallback<SignCancelResult> callback) {
        HashMap<String, Object> params = buildCommonParams();
        params.put(CHANNEL_ID, channelId);
        // action_type is sent only for positive values; for example, a step of 0 or -1 omits the
        // key entirely rather than sending it.
        if (step > 0) {
            params.put(ACTION_TYPE, step);
        }
        if (channelId == ChannelCode.WECHAT_CHANNEL_ALT) {
            params.put(SIGN_SCENE_KEY, 1);
        }
        signService.cancelSign(params, callback);
    }

    @Override
    public void pollingQuery(int channelId, int pollingTimes, int actionType, RpcApi.RpcCallback<SignStatus> callback) {
        HashMap<String, Object> params = buildCommonParams();
        params.put(CHANNEL_ID, channelId);
        // polling_times is always sent, even when zero, unlike action_type.
        params.put(POLLING_TIMES, pollingTimes);
        if (actionType > 0) {
            params.put(ACTION_TYPE, actionType);
        }
        if (channelId == ChannelCode.WECHAT_CHANNEL_ALT) {
            params.put(SIGN_SCENE_KEY, 1);
        }
        signService.pollingQuery(params, callback);
    }

    @Override
    public void querySignInfo(RpcApi.RpcCallback<SignStatus> callback) {
        // Sends only the base parameters, with no channel id or scene.
        HashMap<String, Object> params = buildCommonParams();
        signService.querySignInfo(params, callback);
    }
}
