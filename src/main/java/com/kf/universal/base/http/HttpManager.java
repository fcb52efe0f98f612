/*
 * Builds the parameter map sent with each RPC request and creates RPC service proxies bound to one
 * service URL. A caller constructs it once with a context, optional pay params and the URL, then
 * calls createService for a service interface and getParams for each request. getParams gathers
 * device, app, order and stored values through buildBaseParams, optionally merges extra string
 * pairs, and passes the result with the request object to a ParamsAssembler.
 */
package com.kf.universal.base.http;

import android.content.Context;
import android.os.Build;

import com.didi.sdk.eightysixzgzyqdts.eightysixnjewss_2;
import com.didi.sdk.util.SystemUtil;
import com.didichuxing.foundation.rpc.RpcApi;
import com.didichuxing.foundation.rpc.RpcFactory;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.StorageUtil;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 核心请求类，负责拼接基础参数，创建RPCService
 */
public class HttpManager {

    private final static String TAG = "HttpManager";

    private Context context;
    private UniversalPayParams payParams;
    private String serviceUrl;
    /**
     * Created once in the constructor and used by both getParams overloads.
     */
    private ParamsAssembler baseParamsProvider;

    /**
     * SystemUtil is initialised here because buildBaseParams later reads version, model, channel
     * and IMEI through it; params may be null, in which case order fields are left out of every
     * built map.
     */
    public HttpManager(Context context, UniversalPayParams params, String serviceUrl) {
        this.context = context;
        SystemUtil.init(context);
        baseParamsProvider = new ParamsAssembler();
        this.payParams = params;
        this.serviceUrl = serviceUrl;
    }

    /**
     * A new RpcFactory is made on each call, and every service returned targets the serviceUrl
     * given at construction.
     */
    public <T extends RpcApi> T createService(Class<T> serviceClass) {
        return new RpcFactory(context).createService(serviceClass, serviceUrl);
    }

    public Map<String, Object> getParams(Object paramsObj) {
        return baseParamsProvider.getParams(buildBaseParams(), paramsObj);
    }

    /**
     * extraParams are merged after the base map is built, so a key here replaces a base value of
     * the same name; they are merged only when the eightysixykmwiomy check on the map returns
     * false.
     */
    public Map<String, Object> getParams(Map<String, String> extraParams, Object paramsObj) {
        Map<String, String> baseParams = buildBaseParams();
        if (!com.didi.sdk.util.eightysixykmwiomy.eightysixykmwiomy_2.eightysixykmwiomy(extraParams)) {
            baseParams.putAll(extraParams);
        }
        return baseParamsProvider.getParams(baseParams, paramsObj);
    }

    /**
     * Returns a new map on each call, so callers can add to it without affecting later builds.
     */
    protected Map<String, String> buildBaseParams() {
        HashMap<String, String> methodParams = new HashMap<>();
        methodParams.put("appversion", SystemUtil.getVersionName(context));
        methodParams.put("model", SystemUtil.getModel());
        methodParams.put("os", Build.VERSION.RELEASE);
        methodParams.put("channel", SystemUtil.getChannelId());

        // Order fields are added only when pay params were given; bid and accessKeyId become
        // strings by concatenation, so a bid of 260 is stored as "260".
        if (payParams != null) {
            methodParams.put("oid", payParams.oid);
            methodParams.put("product_id", "" + payParams.bid);
            methodParams.put("access_key_id", "" + payParams.accessKeyId);
            methodParams.put("token", payParams.outToken);
        }

        // An exception here stops the remaining puts but keeps the ones already made, and the
        // partly filled map is still logged and returned.
        try {
            methodParams.put("lang", "zh-CN");
            methodParams.put("suuid", eightysixnjewss_2.eightysixjbyjkcdto());
            methodParams.put("ddfp", SystemUtil.getIMEI());
            methodParams.put("uuid", StorageUtil.getString(context, "uuid"));
            methodParams.put("token", StorageUtil.getString(context, "token"));
            methodParams.put("app_uni_id", com.didichuxing.security.safecollector.eightysixeittlh.eightysixjbyjkcdto(context));

            // Stored entries are copied last, so a stored key replaces any value of the same name
            // set above; entries with a null key or value are skipped, and other values are stored
            // as their toString text.
            for (Map.Entry<String, ?> entry : StorageUtil.getAll(context).entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                methodParams.put(entry.getKey(), entry.getValue().toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 只记录参数名，避免在日志中输出token等敏感值
        LogUtil.fi(TAG, "buildBaseParams-> " + methodParams.keySet().toString());
        return methodParams;
    }
}
