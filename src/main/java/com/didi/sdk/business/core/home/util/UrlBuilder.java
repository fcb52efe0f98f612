/*
 * Builds a URL by adding key=value pairs to a mutable url field. Each appendParam call first
 * decides the separator, then writes the pair, optionally URL-encoded, and returns this so calls
 * can chain. getUrl reports whatever has been built so far.
 */
package com.didi.sdk.business.core.home.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 *
 * <p/>
 * URL参数拼接功能
 */
public class UrlBuilder {
    private String url;

    /**
     * 构造函数
     *
     * @param segment 需要添加参数的URL
     */
    public UrlBuilder(String segment) {
        this.url = segment;
    }

    /**
     * 添加键值对
     * 不做urlEncode
     *
     * @param key   参数的key
     * @param value 参数的value
     */
    public UrlBuilder appendParam(String key, String value) {
        return appendParam(key, value, false);
    }

    /**
     * 添加键值对,控制是否urlEncode
     *
     * @param key    参数的key
     * @param value  参数的value
     * @param encode 是否urlEncode
     */
    public UrlBuilder appendParam(String key, String value, boolean encode) {
        // A pair with an empty key or value is skipped entirely, so no separator is added for it.
        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return this;
        }

        appendSeparator();
        appendParamValue(key, value, encode);
        return this;
    }

    /**
     * 获取拼接得到的URL
     *
     * @return 带有参数的URL
     */
    public String getUrl() {
        return url;
    }

    private void appendSeparator() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // An existing trailing ? or & is reused. Example: "h/p" plus (a,1) gives "h/p?a=1", then
        // (b,2) gives "h/p?a=1&b=2".
        if (url.endsWith("?") || url.endsWith("&")) {
            return;
        }
        if (!url.contains("?")) {
            url += "?";
        } else {
            url += "&";
        }
    }

    private void appendParamValue(String key, String value, boolean encode) {
        url = url.concat(key);
        url = url.concat("=");
        if (encode) {
            String encoded = "";
            try {
                encoded = URLEncoder.encode(value, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                // This fallback uses the platform default charset instead of UTF-8.
                encoded = URLEncoder.encode(value);
            }
            if (!TextUtils.isEmpty(encoded)) {
                // URLEncoder writes spaces as +, and here they become %20. A literal plus in the
                // value was already encoded as %2B, so it is not affected. Example: "x y" becomes
                // "x%20y".
                encoded = encoded.replaceAll("\\+", "%20");
            }
            url += encoded;
        } else {
            url += value;
        }
    }

    private static String getQueryTail(String source) {
        String result = null;
        String url = source.trim();
        // The text is split on every ?, and the loop keeps only the last piece. For example,
        // "a?b?c" gives "c". Input with no ? gives null.
        String[] parts = url.split("[?]");
        if ((url.length() > 1) && (parts.length > 1)) {
            for (int i = 1; i < parts.length; i++) {
                result = parts[i];
            }
        }
        return result;
    }
}
