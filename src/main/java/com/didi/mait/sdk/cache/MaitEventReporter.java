/*
 * Emits the SDK's init, install, load and relaunch events to two places. Each report method fills
 * a fresh params map and first hands it to the listener registered for the app id in
 * EventDispatcher. It then passes the same map object to OmegaSDK.trackEvent, so any change a
 * listener makes to params appears in the tracked event. A listener that throws stops the tracking
 * call. The public key and event-name constants name the entries a listener receives.
 */
package com.didi.mait.sdk.cache;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class MaitEventReporter {

    public static final String SDK_NAME = "tech_mait_sdk";

    public static final String EVENT_INIT = "tech_mait_sdk_init";

    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_IS_LAST_APP_CRASH = "is_last_app_crash";
    public static final String EVENT_LOCAL_INSTALL = "tech_mait_sdk_local_install";

    public static final String KEY_ASSETS_DIR = "assets_dir";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_OLD_CONFIG = "old_config";
    public static final String KEY_CUR_CONFIG = "cur_config";
    public static final String KEY_TIME_COST = "time_cost";
    public static final String EVENT_REMOTE_INSTALL = "tech_mait_sdk_remote_install";
    public static final String KEY_IS_MANDATORY = "is_mandatory";
    public static final String KEY_ENV = "env";
    public static final String EVENT_LOAD = "tech_mait_sdk_load";
    public static final String KEY_URL = "url";
    public static final String KEY_IS_SUCCEED = "is_succeed";
    public static final String EVENT_RELAUNCH = "tech_mait_sdk_relaunch";


    /**
     * Primitive arguments are boxed into the Object-valued map as Boolean, Integer or Long.
     */
    public static void reportInit(String appId, String appVersion, boolean isLastAppCrash) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_APP_VERSION, appVersion);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);

        // Dispatch runs before tracking on the calling thread, so a slow listener delays the
        // tracker call.
        EventDispatcher.dispatchEvent(appId, EVENT_INIT, params);

        OmegaSDK.trackEvent(EVENT_INIT, params);
    }

    /**
     * Configs are stored through String.valueOf, so a null config becomes the text "null". When
     * curConfig is null, cur_config falls back to the old config, and both keys then hold the old
     * config's text.
     */
    public static void reportLocalInstall(String appId, String assetsDir, boolean isLastAppCrash,
                                          BundleConfig oldConfig, BundleConfig curConfig, int code, long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_ASSETS_DIR, assetsDir);

        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(KEY_ERROR_CODE, code);
        params.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        params.put(KEY_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        params.put(KEY_TIME_COST, timeCost);

        EventDispatcher.dispatchEvent(appId, EVENT_LOCAL_INSTALL, params);

        OmegaSDK.trackEvent(EVENT_LOCAL_INSTALL, params);
    }

    public static void reportRemoteInstall(String appId, String appVersion, BundleConfig oldConfig,
                                           BundleConfig curConfig, int env, int code, long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_APP_VERSION, appVersion);
        params.put(KEY_ENV, env);

        params.put(KEY_ERROR_CODE, code);
        params.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        params.put(KEY_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        // is_mandatory comes from the new config only; with no new config it is false even if the
        // old one was mandatory.
        params.put(KEY_IS_MANDATORY, curConfig != null ? curConfig.isMandatory : false);
        params.put(KEY_TIME_COST, timeCost);

        EventDispatcher.dispatchEvent(appId, EVENT_REMOTE_INSTALL, params);

        OmegaSDK.trackEvent(EVENT_REMOTE_INSTALL, params);
    }

    public static void reportLoad(String appId, String url, boolean isLastAppCrash, boolean isSucceed, long timeCost) {
        // A null or empty url sends nothing to either the listener or the tracker.
        if (TextUtils.isEmpty(url)) return;

        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_URL, url);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(KEY_IS_SUCCEED, isSucceed);
        params.put(KEY_TIME_COST, timeCost);

        EventDispatcher.dispatchEvent(appId, EVENT_LOAD, params);

        OmegaSDK.trackEvent(EVENT_LOAD, params);
    }

    public static void reportRelaunch(String appId) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);

        EventDispatcher.dispatchEvent(appId, EVENT_RELAUNCH, params);

        OmegaSDK.trackEvent(EVENT_RELAUNCH, params);
    }
}
