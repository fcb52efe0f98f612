/*
 * Wraps the content in a font tag of the given colour and parses it with Html.fromHtml; the
 * content goes in as is, so any markup in it is rendered as markup.
 */
package com.didi.sdk.tools.utils;

import android.text.Html;

public class HtmlUtils {

    /**
     * The content in that colour, e.g. "#46648C".
     */
    public static CharSequence toColoredText(String content, String color) {
        return Html.fromHtml("<font color='" + color + "'>" + content + "</font>");
    }
}
