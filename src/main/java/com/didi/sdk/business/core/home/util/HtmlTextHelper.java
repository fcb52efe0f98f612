/*
 * Turns text with brace markers into styled text. Each { becomes an opening tag (color, strong
 * plus color, or closing bold plus small), each } becomes the matching closing tag, and each
 * newline becomes <br>. Html.fromHtml then parses the result into a CharSequence. The
 * default-color variants read the theme color from AppConfig on every call and pass it through
 * normalizeColor, which reduces it to #RRGGBB. Blank input is returned unchanged at every entry
 * point. The class also carries small string and list checks and splitByBraces.
 */
package com.didi.sdk.business.core.home.util;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.didi.sdk.business.api.AppConfig;
import com.didi.sdk.business.api.ErrorReporter;

import java.util.List;

/**
 * <p/>
 * Html内容Helper
 */
public final class HtmlTextHelper {
    private static final String CLOSE_SMALL_OPEN_BOLD_TAGS = "</small></small></small><b>";
    private static final String BOLD_CLOSE_TAG = "</b>";
    private static final String CLOSE_BOLD_OPEN_SMALL_TAGS = "</b><small><small><small>";
    private static final String BOLD_OPEN_TAG = "<b>";

    public static boolean isNotEmpty(List list) {
        return list != null && list.size() != 0;
    }

    public static boolean isBlank(String content) {
        // Whitespace-only text and the literal text "null" count as blank, as well as a null
        // reference.
        return content == null || content.trim().length() <= 0 || "null".equals(content);
    }


    private HtmlTextHelper() {
    }

    /**
     * 比较两个字符串时是否相等(是否都相等或都为空)
     */
    public static boolean isEqual(String stringA, String stringB) {
        if (stringA == stringB) {
            return true;
        }

        // Two nulls are caught by the identity check above. If only stringA is null,
        // stringB.equals(null) gives false.
        return stringA != null ? stringA.equals(stringB) : stringB.equals(stringA);
    }

    /**
     * 给定文字内容中加入设置默认的颜色
     */
    public static String toDefaultColorHtml(String content) {
        // Braces are replaced one by one, without any check that they pair up. Example with theme
        // "#FF112233": "Fare {12}\nok" becomes "Fare <font color='#112233'>12</font><br>ok".
        return isBlank(content) ? content :
                content.replace("{", "<font color='" + normalizeColor(AppConfig.getInstance().getThemeColor()) + "\'>").replace("}", "</font>").replace("\n", "<br>");
    }


    // 给定文字内容中加入指定的颜色
    private static String toColorHtml(String content, String color) {
        return isBlank(content) ? content :
                content.replace("{", "<font color='" + color + "\'>").replace("}", "</font>").replace("\n", "<br>");
    }

    // 给定文字内容中加入指定的颜色并加粗
    private static String toStrongColorHtml(String content, String color) {
        return isBlank(content) ? content :
                content.replace("{", "<strong><font color='" + color + "\'>").replace("}", "</font></strong>").replace("\n", "<br>");
    }

    public static CharSequence toHtmlText(String text, String color, boolean strong) {
        // Blank text, which may be null, is handed back as is and never reaches Html.fromHtml.
        if (isBlank(text)) {
            return text;
        }
        if (strong) {
            return Html.fromHtml(toStrongColorHtml(text, color));
        }
        return Html.fromHtml(toColorHtml(text, color));
    }

    public static CharSequence toColoredHtmlText(String text, String color) {
        return toHtmlText(text, color, false);
    }

    public static CharSequence toDefaultColoredText(String content) {
        return toColoredHtmlText(content, normalizeColor(AppConfig.getInstance().getThemeColor()));
    }

    public static CharSequence toDefaultHtmlText(String content, boolean bold) {
        return toHtmlText(content, normalizeColor(AppConfig.getInstance().getThemeColor()), bold);
    }

    /**
     * 将颜色值规范为#RRGGBB格式，不合法时返回默认颜色
     */
    private static String normalizeColor(String color) {
        // Only lengths 7 to 9 get past this check, and only this branch calls ErrorReporter. A
        // length-8 value passes here but still ends at the default below, without a report.
        if (color.length() > 9 || color.length() < 7) {
            ErrorReporter.getInstance().report("不合法的十六进制颜色值");
            return ColorTextHelper.DEFAULT_COLOR;
        }
        if (color.length() == 9) {
            // remove opacity part
            return color.replaceFirst(color.substring(1, 3), "");
        }
        if (color.length() == 7) {
            // no opacity to remove
            return color;
        }
        return ColorTextHelper.DEFAULT_COLOR; // other lengths fall back to the default color
    }

    public static CharSequence toBoldHtml(String content) {
        return isBlank(content) ? content : Html.fromHtml(wrapBold(content));
    }

    public static String wrapBold(String content) {
        // The whole text is wrapped in bold, and each brace section is switched to small. For
        // example, "a{b}c" becomes
        // "<b>a</b><small><small><small>b</small></small></small><b>c</b>".
        return isBlank(content) ? content : (BOLD_OPEN_TAG + content + BOLD_CLOSE_TAG)
                .replace("{", CLOSE_BOLD_OPEN_SMALL_TAGS).replace("}", CLOSE_SMALL_OPEN_BOLD_TAGS);
    }


    public static String getString(Context context, int strID) {
        return context.getString(strID);
    }

    public static String getFormattedString(Context context, int strID, Object... objects) {
        return context.getString(strID, objects);
    }

    private static final String CLOSE_BRACE = "}";
    private static final String OPEN_BRACE = "{";

    /**
     * 按{}把内容切分为两段：{之前的部分和{}之间的部分
     * <p/>
     * 没有有效的{}时，切分为前两个字符和其余部分
     * <p/>
     */
    public static String[] splitByBraces(String content) {
        // Empty or null content gives null rather than an array.
        if (TextUtils.isEmpty(content)) {
            return null;
        }
        String[] strs = new String[2];
        int openBracketIndex = content.indexOf(OPEN_BRACE);
        int closeBracketIndex = content.indexOf(CLOSE_BRACE);
        // Only the first { and the first } are looked at. For example, "a}b{c}" has } before {, so
        // it takes the fallback split.
        if (openBracketIndex == -1 || closeBracketIndex == -1 || openBracketIndex >= closeBracketIndex) {
            try {
                // Without braces the text is cut after two characters: "hello" becomes ["he",
                // "llo"]. A one-character text makes substring throw, so the catch returns [text,
                // null].
                strs[0] = content.substring(0, 2);
                strs[1] = content.substring(2);
            } catch (Exception e) {
                strs[0] = content;
                strs[1] = null;
            }
        } else {
            strs[0] = content.substring(0, openBracketIndex);
            // Text after the closing brace is dropped. For example, "ab{cd}ef" becomes ["ab",
            // "cd"].
            strs[1] = content.substring(openBracketIndex + 1, closeBracketIndex);
        }
        return strs;
    }


}
