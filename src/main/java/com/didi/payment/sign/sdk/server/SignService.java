/*
 * Declares the sign endpoints as an RpcApi interface that RpcFactory turns into a working client.
 * The class-level annotations apply to every method: HeaderInterceptor runs on each request, each
 * call gets a 30000 timeout, and each method path sits under /web_wallet/passenger. Each method
 * sends its parameter map as the body, converts and parses the response as JSON into the
 * callback's type, and delivers the callback on the main thread.
 */
package com.didi.payment.sign.sdk.server;

import com.didi.payment.base.interceptor.HeaderInterceptor;
import com.didi.payment.sign.sdk.server.bean.SignCancelResult;
import com.didi.payment.sign.sdk.server.bean.SignResult;
import com.didi.payment.sign.sdk.server.bean.SignStatus;
import com.didichuxing.foundation.gson.GsonConverterFactory;
import com.didichuxing.foundation.gson.JsonParser;
import com.didichuxing.foundation.rpc.RpcApi;
import com.didichuxing.foundation.rpc.annotation.Body;
import com.didichuxing.foundation.rpc.annotation.CallbackThread;
import com.didichuxing.foundation.rpc.annotation.Converter;
import com.didichuxing.foundation.rpc.annotation.Interceptors;
import com.didichuxing.foundation.rpc.annotation.Parser;
import com.didichuxing.foundation.rpc.annotation.Path;
import com.didichuxing.foundation.rpc.annotation.Timeout;

import com.didichuxing.foundation.rpc.annotation.ThreadType;

import java.util.Map;

/**
 * SignManager ignores the Object each method returns and relies on the callback alone.
 */
@Interceptors(HeaderInterceptor.class)
@Timeout(30000L)
@Path("/web_wallet/passenger")
public interface SignService extends RpcApi {

    // 免密签约接口
    @Path("/withholdSign")
    @Converter(GsonConverterFactory.class)
    @Parser(JsonParser.class)
    Object sign(@Body("") Map<String, Object> mapParams, @CallbackThread(ThreadType.MAIN) RpcCallback<SignResult> callback);
    //取消签约
    @Path("/withholdCancel")
    @Converter(GsonConverterFactory.class)
    @Parser(JsonParser.class)
    Object cancelSign(@Body("") Map<String, Object> mapParams, @CallbackThread(ThreadType.MAIN) RpcCallback<SignCancelResult> callback);


    //轮询查询签约状态
    @Path("/withholdPollingQuery")
    @Converter(GsonConverterFactory.class)
    @Parser(JsonParser.class)
    Object pollingQuery(@Body("") Map<String, Object> mapParams, @CallbackThread(ThreadType.MAIN) RpcCallback<SignStatus> callback);

    //查询签约状态
    @Path("/withholdSignInfo")
    @Converter(GsonConverterFactory.class)
    @Parser(JsonParser.class)
    Object querySignInfo(@Body("") Map<String, Object> mapParams, @CallbackThread(ThreadType.MAIN) RpcCallback<SignStatus> callback);
}
