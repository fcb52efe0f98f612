/*
 * Wraps a pushed message in a typed envelope. One constructor copies the header fields from a
 * UnifyReq and decodes its msg_body. The other fills defaults and decodes a whole JSONObject. Both
 * use Gson to parse the body into the type that TypeResolver.resolveGenericType returns for the
 * handler, so the handler's type argument decides what T holds.
 */
package com.didi.sdk.business.api.messaging.envelope;

import com.didi.sdk.business.api.messaging.MessageHandler;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

/**
 * 标准消息装载
 */
@SuppressWarnings("unused")
public final class MessageEnvelope<T> {

    private static final String LOG_PREFIX = "DmcMsg -> ";

    public Integer id;
    public String msgId;
    public String msgType;
    public Integer businessId;
    public Integer expireTime;
    public String level;
    public String media;
    public T body;

    public MessageEnvelope(UnifyReq result, MessageHandler<T> handler) throws JsonParseException {
        id = result.id;
        msgId = result.msg_id;
        msgType = result.msg_type;
        businessId = result.business_id;
        expireTime = result.expire_time;
        level = result.level;
        media = result.media;
        // If msg_body does not fit the resolved type, Gson throws a JsonParseException subtype,
        // and no envelope is built.
        body = new Gson().fromJson(result.msg_body, TypeResolver.resolveGenericType(handler));
    }

    /**
     * Plain JSON carries no header fields, so each one gets UnifyReq's default or an empty string,
     * and the whole object, not one field of it, becomes the body.
     */
    public MessageEnvelope(JSONObject json, MessageHandler<T> handler) throws JsonParseException {
        id = UnifyReq.DEFAULT_ID;
        msgId = "";
        msgType = "";
        businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        level = "";
        media = "";
        body = new Gson().fromJson(json.toString(), TypeResolver.resolveGenericType(handler));
    }

    /**
     * Only constants are declared here, and the annotation has no elements.
     */
    public @interface ResultCode {
        /* Device app is outdated */
        int CODE_APP_OUTDATED = 991002;
        /* Device is blocked */
        int CODE_DEVICE_BLOCKED = 10061;
        /* Login expired*/
        int CODE_LOGIN_EXPIRED = 990005;
        /* User token invalid */
        int CODE_TOKEN_INVALID = 10034;
        /* Request params invalid */
        int CODE_PARAM_INVALID = 10011;
        /* Request timeout */
        int CODE_REQUEST_TIMEOUT = 15000;
        /* Failed to connect */
        int CODE_NETWORK_ERROR = 16000;
        /* Order miss */
        int CODE_ORDER_MISSING = 90001;
        /* Serve error */
        int CODE_SERVER_ERROR = 90000;
    }
}
