/*
 * Holds one fixed fallback color and colors text with it through HtmlUtils; the class cannot be
 * instantiated.
 */
package com.didi.sdk.business.core.home.util;

import com.didi.sdk.tools.utils.HtmlUtils;

/**
 * <p/>
 * 彩色文字处理
 */
public final class ColorTextHelper {

    /**
     * Also returned by HtmlTextHelper.normalizeColor whenever the theme color has an unusable
     * length.
     */
    public static final String DEFAULT_COLOR = "#46648C";


    private ColorTextHelper() {
    }

    public static CharSequence toDefaultColorText(String content) {
        return HtmlUtils.toColoredText(content, DEFAULT_COLOR);
    }

}
