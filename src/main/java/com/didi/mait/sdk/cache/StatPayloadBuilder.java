/*
 * Builds statistics payloads for config and module installs, downloads and loads, and posts them
 * as JSON over HTTP. Each report method gathers per-event fields into an attrs map and turns it
 * into a JSON string with toJson. It then calls post with a base map from buildParams that carries
 * package name, user agent, OS type and event name. post stores the attrs string under the attrs
 * key, so the body is JSON whose attrs value is itself a JSON-encoded string. The request is then
 * queued on one background thread.
 */
package com.didi.mait.sdk.cache;

import android.text.TextUtils;
import android.util.Log;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.google.gson.Gson;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * desc: 上报主站统计接口参数构造
 */
@SuppressWarnings({"unchecked"})
public class StatPayloadBuilder {

    public static final String HOST_URL = "https://tracker.example";
    public static final String HOST_URL_ALT = "https://tracker.example";

    public static final String TRACKER_NAME = "mait_tracker";
    public static final String TRACKER_ID = "mait_tracker";

    private static final String STAT_URL = "https://tracker.example/golden/stat";
    private static final String STAT_URL_BACKUP = "https://tracker.example/golden/stat";

    private static final String KEY_PKG_NAME = "pn";
    private static final String KEY_USER_AGENT = "ua";
    private static final String KEY_OS_TYPE = "ot";

    private static final int STATUS_OK = 0;
    private static final int STATUS_FAILED = -1;
    private static final String SDK_NAME = "tech_mait_sdk";
    private static final String KEY_NATIVE_VERSION = "native_version";
    private static final String KEY_STATIC_VERSION = "static_version";
    private static final String KEY_STATUS = "status";
    private static final String KEY_MODULES = "modules";
    private static final String KEY_MODULE_ID = "module_id";
    private static final String KEY_MODULE_VERSION = "module_version";
    private static final String KEY_EVENT = "e";
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_ATTRS = "attrs";
    private static final String KEY_URL = "url";

    private static final String EVENT_INIT = SDK_NAME + "_init";
    private static final String EVENT_LOCAL_INSTALL = SDK_NAME + "_local_install";
    private static final String EVENT_REMOTE_DOWNLOAD = SDK_NAME + "_remote_download";
    private static final String EVENT_REMOTE_INSTALL = SDK_NAME + "_remote_install";
    private static final String EVENT_CUR_CONFIG = SDK_NAME + "_cur_config";
    private static final String EVENT_LOAD = SDK_NAME + "_load";
    private static final String EVENT_MODULE_DOWNLOAD = SDK_NAME + "_module_download";
    private static final String EVENT_MODULE_INSTALL = SDK_NAME + "_module_install";
    private static final String EVENT_MODULE_CANCEL_INSTALL = SDK_NAME + "_module_cancel_install";

    // One worker thread runs posts one at a time in the order they were queued, so report calls
    // return without waiting on the network.
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();

    // Headers are rebuilt for every request on the worker thread; referer is the host chosen for
    // env.
    private static Map<String, String> buildHeaders(int env) {
        Map<String, String> data = new HashMap<>();
        data.put("Content-Type", "application/json");
        data.put("referer", hostUrl(env));
        return data;
    }

    // Returns a new mutable map on each call, which post then extends with attrs and
    // reportModuleLoad with url, so it must not be shared between reports. Mait.userAgent is read
    // when the report is made, not when it is sent.
    private static Map<String, Object> buildParams(String event, int env) {
        Map<String, Object> data = new HashMap<>();
        data.put(KEY_PKG_NAME, trackerName(env));
        data.put(KEY_USER_AGENT, Mait.userAgent);
        data.put(KEY_OS_TYPE, "android");
        data.put(KEY_EVENT, event);
        return data;
    }

    // Joins each module as id:version with commas, then trims the trailing comma. Modules with id
    // 3, version 1.2 and id 5, version 2.0 give 3:1.2,5:2.0; a null config, a null module list or
    // an empty list gives an empty string.
    public static String describeModules(BundleConfig config) {
        String desc = "";
        if (config != null && config.modules != null) {
            for (BundleConfig.Module module : config.modules) {
                desc += module.id + ":" + module.version + ",";
            }
        }
        // Trims only when at least one module was appended, since an empty string has no trailing
        // comma to drop.
        if (!TextUtils.isEmpty(desc)) {
            desc = desc.substring(0, desc.length() - 1);
        }
        return desc;
    }

    // Only the app id and native version go into attrs; the error code is not sent for init.
    public static void reportInit(String appId, String nativeVersion, int error, int env) {
        Map<String, String> attrs = new HashMap<>();
        attrs.put(KEY_APP_ID, appId);
        attrs.put(KEY_NATIVE_VERSION, nativeVersion);
        String json = toJson(attrs);
        post(buildParams(EVENT_INIT, env), json, env);
    }

    public static void reportLocalInstall(String appId, String nativeVersion, BundleConfig oldConfig, BundleConfig curConfig,
                                          int error, int extraCode, int env) {
        // these codes are not reported
        if (error == -100 || error == -101) {
            return;
        }
        // The new config wins when present, otherwise the old one is described; with neither,
        // static_version is empty. The raw error code goes in as status.
        if (curConfig != null) {
            oldConfig = curConfig;
        }
        String staticVersion = oldConfig != null ? oldConfig.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(KEY_APP_ID, appId);
        attrs.put(KEY_NATIVE_VERSION, nativeVersion);
        attrs.put(KEY_STATIC_VERSION, staticVersion);
        attrs.put(KEY_STATUS, error);
        String json = toJson(attrs);
        post(buildParams(EVENT_LOCAL_INSTALL, env), json, env);
    }

    public static void reportRemoteDownload(String appId, String nativeVersion, BundleConfig config, int error, int env) {
        // Status depends only on whether a config arrived, whatever error says: non-null gives
        // STATUS_OK (0), while null gives STATUS_FAILED (-1) with an empty version and module
        // list.
        String staticVersion = config != null ? config.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(KEY_APP_ID, appId);
        attrs.put(KEY_NATIVE_VERSION, nativeVersion);
        attrs.put(KEY_STATIC_VERSION, staticVersion);
        attrs.put(KEY_MODULES, describeModules(config));
        attrs.put(KEY_STATUS, config != null ? STATUS_OK : STATUS_FAILED);
        String json = toJson(attrs);
        post(buildParams(EVENT_REMOTE_DOWNLOAD, env), json, env);
    }

    public static void reportRemoteInstall(String appId, String nativeVersion, BundleConfig oldConfig, BundleConfig curConfig,
                                           int error, int extraCode, int env) {
        // this code is not reported
        if (error == -121) {
            return;
        }
        // Same config choice as the local install; the module list describes the chosen config,
        // and status carries error unchanged.
        if (curConfig != null) {
            oldConfig = curConfig;
        }
        String staticVersion = oldConfig != null ? oldConfig.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(KEY_APP_ID, appId);
        attrs.put(KEY_NATIVE_VERSION, nativeVersion);
        attrs.put(KEY_STATIC_VERSION, staticVersion);
        attrs.put(KEY_MODULES, describeModules(oldConfig));
        attrs.put(KEY_STATUS, error);
        String json = toJson(attrs);
        post(buildParams(EVENT_REMOTE_INSTALL, env), json, env);
    }

    // Sends only the version of the given config, with no status.
    public static void reportCurConfig(String appId, String nativeVersion, BundleConfig config, int error, int env) {
        String staticVersion = config != null ? config.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(KEY_APP_ID, appId);
        attrs.put(KEY_NATIVE_VERSION, nativeVersion);
        attrs.put(KEY_STATIC_VERSION, staticVersion);
        String json = toJson(attrs);
        post(buildParams(EVENT_CUR_CONFIG, env), json, env);
    }

    public static void reportModuleLoad(String appId, String nativeVersion, BundleConfig config, String url,
                                        BundleConfig.Module module, int error, int env) {
        String staticVersion = config != null ? config.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(KEY_APP_ID, appId);
        attrs.put(KEY_NATIVE_VERSION, nativeVersion);
        attrs.put(KEY_STATIC_VERSION, staticVersion);
        // A missing module is sent as id 0L with an empty version, and status becomes
        // STATUS_FAILED.
        attrs.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrs.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        attrs.put(KEY_STATUS, module != null ? STATUS_OK : STATUS_FAILED);
        String json = toJson(attrs);
        // This report uses the load event name and puts url in the outer params beside pn and e,
        // not inside attrs.
        Map<String, Object> data = buildParams(EVENT_LOAD, env);
        data.put(KEY_URL, url);
        post(data, json, env);
    }

    // Status is the caller's error code, unlike module load and download, which map to 0 or -1.
    public static void reportModuleInstall(String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module,
                                           int error, int extraCode, int env) {
        String staticVersion = config != null ? config.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(KEY_APP_ID, appId);
        attrs.put(KEY_NATIVE_VERSION, nativeVersion);
        attrs.put(KEY_STATIC_VERSION, staticVersion);
        attrs.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrs.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        attrs.put(KEY_STATUS, error);
        String json = toJson(attrs);
        post(buildParams(EVENT_MODULE_INSTALL, env), json, env);
    }

    // Takes the static version as a ready string rather than from a config, and status follows
    // success alone.
    public static void reportModuleDownload(String appId, String nativeVersion, String staticVersion, BundleConfig.Module module,
                                            boolean success, int error, int env) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(KEY_APP_ID, appId);
        attrs.put(KEY_NATIVE_VERSION, nativeVersion);
        attrs.put(KEY_STATIC_VERSION, staticVersion);
        attrs.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrs.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        attrs.put(KEY_STATUS, success ? STATUS_OK : STATUS_FAILED);
        String json = toJson(attrs);
        post(buildParams(EVENT_MODULE_DOWNLOAD, env), json, env);
    }

    // No status is sent for a cancelled install.
    public static void reportModuleCancelInstall(String appId, String nativeVersion, BundleConfig config,
                                                 BundleConfig.Module module, int error, int env) {
        String staticVersion = config != null ? config.version : "";
        Map<String, Object> attrs = new HashMap<>();
        attrs.put(KEY_APP_ID, appId);
        attrs.put(KEY_NATIVE_VERSION, nativeVersion);
        attrs.put(KEY_STATIC_VERSION, staticVersion);
        attrs.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        attrs.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        String json = toJson(attrs);
        post(buildParams(EVENT_MODULE_CANCEL_INSTALL, env), json, env);
    }

    // Sends the payload with its attrs as JSON to the stat URL on the post thread. A failure is
    // logged, not thrown.
    private static void post(final Map<String, Object> data, String attrs, final int env) {
        // The worker serializes this map later on its own thread, so it must not be changed after
        // this call.
        data.put(KEY_ATTRS, attrs);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // A new connection is opened per report; statUrl gives the same STAT_URL for
                    // every env value.
                    HttpURLConnection connection = (HttpURLConnection) new URL(statUrl(env)).openConnection();
                    connection.setRequestMethod("POST");
                    // setDoOutput has to be set before getOutputStream so the connection accepts a
                    // request body.
                    connection.setDoOutput(true);
                    for (Map.Entry<String, String> header : buildHeaders(env).entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    OutputStream out = connection.getOutputStream();
                    // The outer map goes through toJson here, which nests the attrs string as an
                    // escaped JSON string value.
                    out.write(toJson(data).getBytes("UTF-8"));
                    out.close();
                    // Reading the response code completes the request; any code other than 200 is
                    // logged with that code, and nothing is retried.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        Log.w(TRACKER_NAME, "stat post failed: " + connection.getResponseCode());
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    Log.w(TRACKER_NAME, "stat post failed", e);
                }
            }
        });
    }

    private static String statUrl(int env) {
        return STAT_URL;
    }

    // Like statUrl, this and hostUrl return one fixed constant for any env.
    private static String trackerName(int env) {
        return TRACKER_NAME;
    }

    private static String hostUrl(int env) {
        return HOST_URL;
    }

    // A Gson failure yields the empty string, so the report is still posted with empty attrs
    // rather than dropped; a new Gson instance is built per call.
    private static String toJson(Object obj) {
        String json = "";
        try {
            json = new Gson().toJson(obj);
        } catch (Exception ignored) {

        }
        return json;
    }

}
