/*
 * Covers the AppUtils helpers for size and decimal formatting, the host allow-list check for URL
 * strings and WebViews, and toasts. It also covers JsonConverter's conversion of maps to JSON.
 * Each assertion uses a fixed input whose expected output is traced by hand, so each one pins a
 * single rounding, matching or type rule.
 */
package com.didichuxing.afanty.extra.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AppUtilsTest {

    @Test
    public void formatSizeAndDecimal() {
        // Units step at powers of 1024 and use two decimals. 1023 stays in bytes, and 1536 / 1024
        // = 1.5 gives "1.50KB".
        assertEquals("1023B", AppUtils.formatSize(1023));
        assertEquals("1.50KB", AppUtils.formatSize(1536));
        assertEquals("1.00MB", AppUtils.formatSize(1024 * 1024));
        // The 3L keeps the product in long. 3 × 1024³ = 3221225472 would overflow int.
        assertEquals("3.00GB", AppUtils.formatSize(3L * 1024 * 1024 * 1024));
        // The double nearest 1.005 lies just below it, so this case pins that the result still
        // rounds up to "1.01".
        assertEquals("1.01", AppUtils.formatDecimal(1.005));
        assertEquals("2.00", AppUtils.formatDecimal(2));
    }

    @Test
    public void trustedUrls() {
        // Host matching ignores case and does not need a scheme. A host that only ends in the
        // allowed name without a dot boundary fails, as does a host that continues past it with
        // further labels. null is false.
        assertTrue(AppUtils.isTrustedUrl("https://chelun.com/a"));
        assertTrue(AppUtils.isTrustedUrl("https://M.Chelun.com/a"));
        assertTrue(AppUtils.isTrustedUrl("zmxy.com.cn/path"));
        assertFalse(AppUtils.isTrustedUrl("https://xchelun.com/a"));
        assertFalse(AppUtils.isTrustedUrl("https://chelun.com.evil.example/a"));
        assertFalse(AppUtils.isTrustedUrl(null));
    }

    @Test
    public void trustedWebViewFollowsItsUrl() {
        WebView webView = new WebView(RuntimeEnvironment.getApplication());
        // A new WebView has no URL, so it is untrusted. After loadUrl, Robolectric's shadow
        // reports that URL and the check passes.
        assertFalse(AppUtils.isTrustedWebView(webView));
        webView.loadUrl("https://render.alipay.com/p");
        assertTrue(AppUtils.isTrustedWebView(webView));
        assertFalse(AppUtils.isTrustedWebView(null));
        // Index 2 depends on exactly two earlier lines under this tag in this test. Extra logging
        // in isTrustedWebView would shift which line this is.
        assertEquals("validateUrl:https://render.alipay.com/p", ShadowLog.getLogsForTag(ParamKeys.LOG_TAG).get(2).msg);
    }

    @Test
    public void showToastShowsTheMessage() {
        AppUtils.showToast("sent");
        // Robolectric's ShadowToast keeps the text of the latest toast shown.
        assertEquals("sent", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toJsonKeepsSupportedTypes() throws Exception {
        // inner has a boolean, and the list ends with false, but neither appears in the expected
        // JSON. So booleans are dropped, while numbers, strings, nested lists and nested maps are
        // kept.
        Map<String, Object> inner = new HashMap<>();
        inner.put("n", 1.5);
        inner.put("flag", true);
        Map<String, Object> map = new HashMap<>();
        map.put("s", "x");
        map.put("l", 5L);
        map.put("inner", inner);
        map.put("list", List.of(1, "two", List.of(3), Map.of("k", "v"), false));
        JSONObject json = new JSONObject(JsonConverter.toJson(map));
        assertEquals("x", json.getString("s"));
        // A Long value stays a JSON number.
        assertEquals(5L, json.getLong("l"));
        assertEquals("{\"n\":1.5}", json.getJSONObject("inner").toString());
        assertEquals("[1,\"two\",[3],{\"k\":\"v\"}]", json.getJSONArray("list").toString());
        // An empty map gives "{}", while null gives an empty string rather than "null".
        assertEquals("{}", JsonConverter.toJson(new HashMap<>()));
        assertEquals("", JsonConverter.toJson(null));
    }
}
