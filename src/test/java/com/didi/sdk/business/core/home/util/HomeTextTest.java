/*
 * Checks the home-screen text helpers, where the braced part of a string is the part that gets
 * highlighted. HtmlTextHelper turns it into a coloured font tag, wraps it in small tags, or splits
 * it out. ColorTextHelper colours the whole text. The tests also check HtmlTextHelper's private
 * colour normaliser, its blank and equality checks, UrlBuilder's query appending, and the https
 * bases in HomeParamKeys.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HomeTextTest {

    /**
     * Reads the colour of the first ForegroundColorSpan and masks off the alpha byte, so that, for
     * example, 0xFFFF8040 compares as 0xFF8040.
     */
    private static int colorOf(CharSequence text) {
        ForegroundColorSpan[] spans = ((Spanned) text).getSpans(0, text.length(), ForegroundColorSpan.class);
        return spans[0].getForegroundColor() & 0xFFFFFF;
    }

    /**
     * normalizeColor is private, so the test calls it through reflection.
     */
    private static String normalize(String color) {
        return ReflectionHelpers.callStaticMethod(HtmlTextHelper.class, "normalizeColor",
                ReflectionHelpers.ClassParameter.from(String.class, color));
    }

    @Test
    public void bracedTextTakesTheThemeColour() {
        // Braces become a font tag in the theme colour #FF8040, and a newline becomes <br>.
        // toDefaultHtmlText renders that markup, so the braces are gone and only the colour span
        // remains. ColorTextHelper colours the whole text #46648C.
        assertEquals("a<font color='#FF8040'>b</font><br>c", HtmlTextHelper.toDefaultColorHtml("a{b}\nc"));
        CharSequence html = HtmlTextHelper.toDefaultHtmlText("a{b}", false);
        assertEquals("ab", html.toString());
        assertEquals(0xFF8040, colorOf(html));
        assertEquals(0x46648C, colorOf(ColorTextHelper.toDefaultColorText("x")));
        assertNull(HtmlTextHelper.toDefaultColorHtml(null));
    }

    @Test
    public void normalizeColorKeepsRgbAndDropsAlpha() {
        // A seven-character #RRGGBB string is kept as it is. A nine-character #AARRGGBB string
        // loses its first two hex digits, so #8046648C becomes #46648C.
        assertEquals("#112233", normalize("#112233"));
        assertEquals("#46648C", normalize("#8046648C"));
        assertEquals(List.of(), ShadowLog.getLogsForTag("ErrorReporter"));
        // An eight-character string falls back to DEFAULT_COLOR without reporting anything. The
        // four- and eleven-character strings below also fall back, but each one logs under
        // ErrorReporter, which gives the count of 2.
        assertEquals(ColorTextHelper.DEFAULT_COLOR, normalize("#1122334"));
        assertEquals(List.of(), ShadowLog.getLogsForTag("ErrorReporter"));
        assertEquals(ColorTextHelper.DEFAULT_COLOR, normalize("#123"));
        assertEquals(ColorTextHelper.DEFAULT_COLOR, normalize("#1122334455"));
        assertEquals(2, ShadowLog.getLogsForTag("ErrorReporter").size());
    }

    @Test
    public void wrapBoldAndSplitByBraces() {
        // Text outside the braces is bolded, and the braced text is wrapped in three nested small
        // tags.
        assertEquals("<b>a</b><small><small><small>b</small></small></small><b>c</b>", HtmlTextHelper.wrapBold("a{b}c"));
        // The split yields the text before the opening brace and the text inside the braces. The
        // remaining cases show the results for a brace-free string and an empty one.
        assertArrayEquals(new String[]{"ab", "cd"}, HtmlTextHelper.splitByBraces("ab{cd}ef"));
        assertArrayEquals(new String[]{"ab", "c}d{"}, HtmlTextHelper.splitByBraces("abc}d{"));
        assertArrayEquals(new String[]{"a", null}, HtmlTextHelper.splitByBraces("a"));
        assertNull(HtmlTextHelper.splitByBraces(""));
    }

    @Test
    public void blankAndEqual() {
        // isBlank also treats the literal text "null" as blank. isEqual compares by content and
        // treats two nulls as equal.
        assertTrue(HtmlTextHelper.isBlank(null));
        assertTrue(HtmlTextHelper.isBlank("  "));
        assertTrue(HtmlTextHelper.isBlank("null"));
        assertFalse(HtmlTextHelper.isBlank("a"));
        assertTrue(HtmlTextHelper.isEqual(null, null));
        assertFalse(HtmlTextHelper.isEqual(null, "a"));
        assertFalse(HtmlTextHelper.isEqual("a", null));
        assertTrue(HtmlTextHelper.isEqual("a", new String("a")));
    }

    @Test
    public void urlBuilderAppendsParams() {
        // Passing true percent-encodes the value, with a space as %20 and & as %26. The first
        // param is joined with ?, or with & if the url already has a query. A trailing ? is not
        // doubled. An empty key or a null value is skipped. An empty base gets no ? at all.
        assertEquals("a.com?k=v&q=a%20b%26c", new UrlBuilder("a.com").appendParam("k", "v").appendParam("q", "a b&c", true).getUrl());
        assertEquals("a.com?x=1&k=v", new UrlBuilder("a.com?x=1").appendParam("k", "v").getUrl());
        assertEquals("a.com?k=v", new UrlBuilder("a.com?").appendParam("k", "v").getUrl());
        assertEquals("a.com", new UrlBuilder("a.com").appendParam("", "v").appendParam("k", null).getUrl());
        assertEquals("k=v", new UrlBuilder("").appendParam("k", "v").getUrl());
    }

    @Test
    public void apiBasesResolveToHttps() {
        // Each API base constant resolves to an https url.
        assertEquals("https://api.rideplatform.example/biz-api/v1/driver/", HomeParamKeys.DRIVER_API_BASE);
        assertEquals("https://api.rideplatform.example/biz-api/v2/other/", HomeParamKeys.BIZ_API_V2_OTHER_BASE);
        assertEquals("https://epassport.rideplatform.example", HomeParamKeys.EPASSPORT_HOST);
    }
}
