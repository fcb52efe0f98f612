/*
 * Holds top-level compile-time constants shared across the hybrid layer: string keys, HTTP header
 * names and values, event names and attribute keys, a JavaScript format template, numeric source
 * codes, entry indices and error-code strings. Being const val, each is inlined where it is used,
 * so changing a value needs the callers recompiled.
 */
package com.didi.onehybrid.business

const val WEB_DELEGATE = "webDelegate"

/**
 * Equals 157,286,400 (150 × 1024 × 1024); the trailing L makes the whole product a Long.
 */
const val MAX_DIR_LEN = 150 * 1024 * 1024L

const val WHITE_CHECKER = "whiteChecker"

// webview性能监控，单次页面加载时长事件
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"

// 注入页面的性能指标脚本（window.FKMetrics）
const val UPLOAD_JS =
    "javascript:" +
            "(function () { \n" +
            "                             window.FKMetrics={}; \n" +
            "                              window.FKMetrics.webviewLoadTime = %s;\n" +
            "                               window.FKMetrics.behavior_id='%s'; \n" +
            "                               window.FKMetrics.launch_state='%s'; \n" +
            "                               window.FKMetrics.net_state='%s'; \n" +
            "                               window.FKMetrics.brand='%s'; \n" +
            "                               window.FKMetrics.async_load='%s'; \n" +
            "                               window.FKMetrics.login_state='%s'; \n" +
            "                               window.FKMetrics.prior_start_web='%s'; \n" +
            "                              })();"

// 离线包相关常量 离线包文件夹名称
const val HYBRID_DIR = "fusioncache"
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"

/**
 * Header name whose value is one of the three source strings that follow: net, offline or cache.
 */
const val FUSION_HEADER_KEY = "fusion_source"
const val FUSION_HEADER_SOURCE_NET = "net"
const val FUSION_HEADER_SOURCE_OFFLINE = "offline"
const val FUSION_HEADER_SOURCE_CACHE = "cache"

const val WEB_ASSEMBLER = "webAssembler"

// 水滴离线包ua
const val FUSION_UA = "FusionKit/2.0.0"

const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023

/**
 * HTTP through SYSTEM are distinct Ints from 1 to 5; VERSION is a separate Int outside that run.
 */
const val HTTP = 1
const val OFFLINE = 2
const val DISK = 3
const val ACTIVE = 4
const val SYSTEM = 5
const val VERSION = 202206

/**
 * ENTRY_METADATA and ENTRY_BODY are indices 0 and 1, so ENTRY_COUNT of 2 matches the number of
 * indices.
 */
const val ENTRY_METADATA = 0
const val ENTRY_BODY = 1
const val ENTRY_COUNT = 2

// 水滴网页统一埋点事件
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"
/**
 * An Int, unlike the String attribute keys around it.
 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"

// 低内存占用机型WebView缓冲池大小
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.0F
// 非低内存占用机型WebView缓冲池大小
const val MAX_SIZE_MULTIPLIER = 0.1F

const val FUSION_URL_SENSITIVE_KRY = "param_key"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"

const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"

const val TRACE_ID_LENGTH = 11

// Offline-ERROR_CODE
const val ERROR_CODE_INVALID_ARGUMENTS = "400"
/**
 * Error codes are Strings, not Ints, so they compare as text; codes 400 to 403 are split across
 * two groups.
 */
const val ERROR_CODE_CALLBACK = "403"
// 模块相关
const val ERROR_CODE_NO_MODULE = "401" // 对应制定缓存模块ID不存在
const val ERROR_CODE_NO_INTERFACE = "402"
