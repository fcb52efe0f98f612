/*
 * Holds shared string constants: the log tag OmegaLog uses, a charset name, and the short key
 * names for device, app and feedback fields.
 */
package com.didichuxing.afanty.extra.support;

public class ParamKeys {

    public static final String LOG_TAG = "omegasdk";

    public static final String CHARSET_UTF8 = "UTF-8";

    /**
     * KEY_ORDER_ID below has the same value "oid", so the two keys name one slot in any map that
     * uses both.
     */
    public static final String KEY_OID = "oid";
    public static final String KEY_OS_TYPE = "ot";
    public static final String KEY_OS_VERSION = "ov";
    public static final String KEY_APP_VERSION = "av";
    public static final String KEY_OS_VERSION_NAME = "ovn";
    public static final String KEY_APP_VERSION_NAME = "avn";
    public static final String KEY_APP_NAME = "an";
    public static final String KEY_RID = "rid";
    public static final String KEY_MSG_ID = "msgid";

    public static final String KEY_SI = "si";
    public static final String KEY_MI = "mi";
    public static final String KEY_SS = "ss";
    public static final String KEY_BUSINESS_ID = "businessId";
    public static final String KEY_SCREENSHOTS = "screenshots";
    public static final String KEY_LOGCAT = "logcat";

    /**
     * Distinct from KEY_FEEDBACK_SEQ, whose value is "f_seq".
     */
    public static final String KEY_SEQ = "seq";

    public static final String KEY_BRAND = "b";
    public static final String KEY_MODEL = "m";
    public static final String KEY_SMI = "smi";
    public static final String KEY_UID = "uid";
    public static final String KEY_CUSTOM_INFO = "custom_info";
    public static final String KEY_NAV = "nav";
    public static final String KEY_CITY_ID = "cityId";
    public static final String KEY_COUNTRY_CODE = "ccc";

    public static final String KEY_PT = "pt";
    public static final String KEY_NETWORK = "nt";

    public static final String KEY_IMSI = "imsi";
    public static final String KEY_PCC = "pcc";

    /**
     * Begins with a dot, so appending it to a package name such as "com.app" gives
     * "com.app.mas.feedback.fileProvider".
     */
    public static final String FILE_PROVIDER_AUTHORITY_SUFFIX = ".mas.feedback.fileProvider";
    public static final String KEY_FEEDBACK_SEQ = "f_seq";

    public static final String KEY_CARRIER = "carrier";
    public static final String KEY_IS_DEBUG = "isDebug";

    public static final String KEY_LANG = "lang";

    public static final String KEY_ORDER_ID = "oid";
    public static final String KEY_HUIDUID = "huiduid";
}
