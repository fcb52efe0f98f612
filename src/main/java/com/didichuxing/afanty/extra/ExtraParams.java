/*
 * Keeps a shared static map of extra key-value data, a pluggable language source and the language
 * code constants a provider may return.
 */
package com.didichuxing.afanty.extra;

import java.util.HashMap;
import java.util.Map;

public class ExtraParams {

    /**
     * Returned live by getExtraInfo, so a caller's edits change the shared state; setExtraInfo
     * replaces its contents rather than the reference.
     */
    private static Map<String, Object> extraInfo = new HashMap<>();

    /**
     * Null until a caller assigns one, as FeedbackConfig.setLanguageProviderAndReload does.
     */
    public static LanguageProvider languageProvider;

    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_ZH_TW = "zh-TW";
    public static final String LANG_ZH_HK = "zh-HK";
    public static final String LANG_EN_US = "en-US";
    public static final String LANG_PORTUGAL = "portugal";

    public interface LanguageProvider {
        String getLanguage();
    }

    public static void setExtraInfo(Map<String, Object> params) {
        // Copied first, so the live map itself may be passed back.
        Map<String, Object> copy = params == null ? null : new HashMap<>(params);
        // A null or empty argument leaves the map empty.
        extraInfo.clear();
        if (copy != null && !copy.isEmpty()) {
            extraInfo.putAll(copy);
        }
    }

    public static Map<String, Object> getExtraInfo() {
        return extraInfo;
    }

}
