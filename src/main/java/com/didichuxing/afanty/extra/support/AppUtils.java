/*
 * Groups small helpers: the SDK level, two-decimal and byte-size formatting, a short toast on the
 * application context, and a URL check that accepts a WebView's page only when its host matches a
 * fixed domain list, logging each decision.
 */
package com.didichuxing.afanty.extra.support;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;
import android.widget.Toast;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.math.BigDecimal;
import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class AppUtils {

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String formatDecimal(final double value) {
        // Goes through the double's decimal string, so 1.005 becomes "1.005" and rounds half-up to
        // "1.01"; toPlainString keeps both places, giving "1.50" for 1.5.
        return new BigDecimal(value + "").setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Picks the largest unit in which the value stays at least 1: 512 gives "512B", 1536 gives
     * "1.50KB", and 3 * 1024 * 1024 * 1024 gives "3.00GB"; negative sizes fall into the byte
     * branch.
     */
    public static String formatSize(final long size) {
        if (1.0 * size / (1024) < 1) {
            return size + "B";
        }
        if (1.0 * size / (1024 * 1024) < 1) {
            return formatDecimal(1.0 * size / (1024)) + "KB";
        } else if (1.0 * size / (1024 * 1024 * 1024) < 1) {
            return formatDecimal(1.0 * size / (1024 * 1024)) + "MB";
        } else {
            return formatDecimal(1.0 * size / (1024 * 1024 * 1024)) + "GB";
        }
    }

    public static void showToast(String msg) {
        Toast.makeText(SwarmUtil.getApplication(), msg, Toast.LENGTH_SHORT).show();
    }

    public static boolean isTrustedWebView(WebView webView) {
        if (webView != null) {
            // getOriginalUrl gives the URL first requested for the current page, which can differ
            // from the final one after redirects.
            String url = webView.getOriginalUrl();
            OmegaLog.info("validateUrl:" + url);
            if (isTrustedUrl(url)) {
                OmegaLog.info("validateUrl:" + "true");
                return true;
            }
        }
        OmegaLog.info("validateUrl:" + "false");
        return false;
    }

    /**
     * Rebuilt from scratch by every loadTrustedDomains call.
     */
    private static List<String> trustedDomains;

    private static List<String> loadTrustedDomains() {
        trustedDomains = new ArrayList<>();
        trustedDomains.add("chelun.com");
        trustedDomains.add("cmbchina.com");
        trustedDomains.add("common.ofo.so");
        trustedDomains.add("short-link.example");
        trustedDomains.add("food-service.example");
        trustedDomains.add("company-cn.example");
        trustedDomains.add("lift-service.example");
        trustedDomains.add("mobility-main.example");
        trustedDomains.add("mobility-intl.example");
        trustedDomains.add("open-platform.example");
        trustedDomains.add("pay-service.example");
        trustedDomains.add("auto-service.example");
        trustedDomains.add("business-service.example");
        trustedDomains.add("static-assets.example");
        trustedDomains.add("taxi-service.example");
        trustedDomains.add("pubstatic.ride-hailing.example");
        trustedDomains.add("toll-service.example");
        trustedDomains.add("graph.qq.com");
        trustedDomains.add("hap.tech-group.example");
        trustedDomains.add("quick-taxi.example");
        trustedDomains.add("ofo-partner.ofo.so");
        trustedDomains.add("ofo-partner.ofo.so");
        trustedDomains.add("qa-common.ofo.so");
        trustedDomains.add("render-pre.alipay.com");
        trustedDomains.add("render.alipay.com");
        trustedDomains.add("research-lab.example");
        trustedDomains.add("s.company-cn.example");
        trustedDomains.add("trial.tech-group.example");
        trustedDomains.add("ride-hailing.example");
        trustedDomains.add("wallet-partner.example");
        trustedDomains.add("car-care.example");
        trustedDomains.add("tech-group.example");
        trustedDomains.add("info-site.example");
        trustedDomains.add("shuttle-bus.example");
        trustedDomains.add("insurance-partner.example");
        trustedDomains.add("zmxy.com.cn");
        return trustedDomains;
    }

    // A host is trusted when it equals a listed domain or is a subdomain of one.
    public static boolean isTrustedUrl(String url) {
        // The list is rebuilt on each call and the URL is parsed again for each domain; once the
        // scheme is added, url keeps it, so later passes parse it as is.
        List<String> domains = loadTrustedDomains();
        boolean flag = false;
        for (String domain : domains) {
            try {
                URI uri = new URI(url);

                if (uri.getScheme() == null) {
                    url = "http://" + url;
                    uri = new URI(url);
                }

                String host = uri.getHost();
                if (TextUtils.isEmpty(host)) {
                    // A URL that still has no host, such as "mailto:x", is rejected outright.
                    return false;
                }
                host = host.toLowerCase();
                domain = domain.toLowerCase();
                // The leading dot keeps "notexample.com" from matching "example.com", while
                // "a.example.com" and "example.com" both match; case is ignored.
                flag = host.endsWith("." + domain) || host.equals(domain);
            } catch (Exception e) {
                // A URL that URI cannot parse, or a null one, ends the loop and the method returns
                // false.
                break;
            }
            if (flag) {
                return true;
            }
        }
        return false;
    }

}
