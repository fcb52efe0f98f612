/*
 * Shared key names for bundles, intents and messages, plus base URLs and plain numeric constants.
 * Each string key is a compile-time constant, so it is copied into the code that uses it, and
 * changing its text means recompiling those users. The entries built with
 * UrlProvider.getInstance().resolve are not compile-time constants. They are computed once, when
 * the interface is first initialized, and they keep that value for the life of the class loader.
 * Fields with and without explicit modifiers behave the same, because interface fields are always
 * public static final.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.business.api.UrlProvider;

/**
 * <p/>
 * 公用---key
 */
public interface HomeParamKeys {

    public static final String PARAMS_NEW_ORDER = "params_new_order";
    public static final String PARAMS_OIDS = "params_oids";
    public static final String PARAMS_OID = "params_oid";
    public static final String PARAMS_POI = "params_poi";
    public static final String PARAMS_GO_BACK = "params_go_back";
    public static final String PARAMS_PAY_STATUS = "params_pay_status";
    public static final String PARAMS_SCENE = "params_scene";
    public static final String PARAMS_PAY_TYPE_TXT = "params_pay_type_txt";
    public static final String PARAMS_FROM_LAT = "params_from_lat";
    public static final String PARAMS_FROM_LNG = "params_from_lng";

    public static final String PARAMS_END_CHARGE_RESPONSE = "params_end_charge_response";
    public static final String PARAMS_GOPICK_NEW_ORDER = "params_gopick_new_order";

    String ACTION_RUNNING_ORDER_RESULT = "action_running_order_result";
    String PARAM_RUNNING_ORDER_RESULT = "param_running_order_result";
    String PARAM_COLLECT_INFO = "param_collect_info";

    public static final String GET_PAYMENT_ACTION = "ACTION_GET_PAYMENT";

    /**
     * These four bases, like EPASSPORT_HOST and PAY_HOST, call UrlProvider during interface
     * initialization. Any failure there surfaces on the first access to any field of this
     * interface that needs initialization.
     */
    public static final String DRIVER_API_BASE = UrlProvider.getInstance().resolve("api.rideplatform.example/biz-api/v1/driver/");
    public static final String HERMES_API_BASE = UrlProvider.getInstance().resolve("api.rideplatform.example/biz-api/v1/hermes/");
    public static final String BIZ_API_V1_BASE = UrlProvider.getInstance().resolve("api.rideplatform.example/biz-api/v1/");
    public static final String BIZ_API_V2_OTHER_BASE = UrlProvider.getInstance().resolve("api.rideplatform.example/biz-api/v2/other/");

    String PARAMS_MSG = "params_msg";
    String MSG_PAY = "msg_pay";
    String MSG_ACTION_ANNOUNCE = "msg_action_announce";
    String MSG_EXTRA_PROTOBUF_BYTES = "msg_extra_protobuf_bytes";

    /**
     * These *_URL entries hold key names, not addresses. Each value is just the key's own text,
     * used to look a URL up elsewhere.
     */
    public static final String API_URL = "api_url";

    String BIZ_API_V2_OTHER_URL = "api_v2_other_url";

    String API_V2_URL = "api_v2_url";
    String PASSPORT_URL = "passport_url";
    public static final String SERV_STANDARD_URL = "serv_standard_url";
    public static final String FEE_DETAIL_URL = "fee_detail_url";

    String PUSH_IP = "push_ip";
    String PUSH_PORT = "push_port";
    String PUSH_TOKEN = "push_token";
    String PULL_TYPE = "pull_type";

    String SHOW_DIALOG_CARD = "show_dialog_card";

    String EXTRA_PHONE = "extra_phone";

    public static final String EPASSPORT_HOST = UrlProvider.getInstance().resolve("epassport.rideplatform.example");

    /**
     * Unlike the hosts above, the two login URLs, SERVER_IP_ADDRESS and PUSH_HOST are fixed
     * literals and do not pass through UrlProvider.
     */
    public static final String QA_PASSPORT_LOGIN_URL = "http://passport.qatest.mobility.example:80/passport/login/";
    public static final String PREPASSPORT_LOGIN_URL = "https://prepassport.ridehail.example/passport/login/";

    public static final String DATA = "";
    /**
     * Plain named integers whose meaning is set by the code that reads them. Renaming or changing
     * one here does not change callers already compiled against the old value.
     */
    public static final int VALUE_MINUS_ONE = -1;
    public static final int VALUE_ZERO = 0;
    public static final int VALUE_ONE = 1;
    public static final int VALUE_TEN = 10;
    public static final int VALUE_HUNDRED = 100;

    public static final int VALUE_25443 = 25443;
    public static final int VALUE_258 = 258;
    public static final int VALUE_313 = 313;
    public static final int VALUE_283 = 283;
    public static final int VALUE_312 = 312;
    public static final int VALUE_280 = 280;
    public static final int VALUE_276 = 276;
    public static final int VALUE_450 = 450;

    public static final int VALUE_260 = 260;

    public static final int FLAG_ONE = 1;

    public static final String PAY_HOST = UrlProvider.getInstance().resolve("pay.rideplatform.example");
    public static final String SERVER_IP_ADDRESS = "203.0.113.3";
    public static final String PUSH_HOST = "dpush.rideplatform.example";

    public static final String UDACHE_DEV_FILE = "udache_dev.txt";

    /**
     * The constant name and its key text differ: PARAMS_NEW_ORDER_TYPE maps to "params_order_type"
     * and REFRESH maps to "params_tts". Match on the value, not the name.
     */
    public static final String PARAMS_NEW_ORDER_TYPE = "params_order_type";
    public static final String REFRESH = "params_tts";

    public static final int NUM = 3;

}
