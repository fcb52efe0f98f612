/*
 * Defines four asynchronous sign operations: start a sign-up, cancel it, poll its status and query
 * the current sign info. Each returns nothing and delivers its typed result only through an
 * RpcApi.RpcCallback.
 */
package com.didi.payment.sign.sdk.server;

import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.rpc.RpcApi;

public interface SignApi {

    void sign(int channelId, int bindType, String channelAppId, String returnUrl, String  callbackParams, RpcApi.RpcCallback<SignResult> callback);

    void cancelSign(int channelId,int actionType, RpcApi.RpcCallback<SignCancelResult> callback);

    void pollingQuery(int channelId, int pollingTimes, int actionType,RpcApi.RpcCallback<SignStatus> callback);

    void querySignInfo(RpcApi.RpcCallback<SignStatus> callback);
}
