/*
 * Holds process-wide feedback settings in static fields (an on/off flag and an app key) and swaps
 * the language provider by tearing down and rebuilding the floating view's dynamic menu.
 */
package com.didichuxing.afanty;

import com.didichuxing.afanty.extra.ExtraParams;
import com.didichuxing.afanty.extra.ExtraParams.LanguageProvider;
import com.didichuxing.omega.sdk.feedback.FeedbackActivator;
import com.didichuxing.omega.sdk.feedback.FloatingViewState;
import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;
import com.didichuxing.omega.sdk.uicomponents.floatingview.FloatingViewApi;

public class FeedbackConfig {

    /**
     * Starts false, the Java default, until setEnabled is called.
     */
    private static boolean enabled;

    private static String appKey = "liaoyuan";

    public static boolean isEnabled() {
        return enabled;
    }

    public static void setEnabled(boolean flag) {
        enabled = flag;
    }

    public static String getAppKey() {
        return appKey;
    }

    public static void setAppKey(String appKey) {
        FeedbackConfig.appKey = appKey;
    }

    /**
     * The provider is assigned before the teardown and reload calls, so any of them that reads
     * ExtraParams.languageProvider sees the new one; menu items are cleared before loadDynamicMenu
     * runs.
     */
    public static void setLanguageProviderAndReload(final LanguageProvider languageProvider) {
        ExtraParams.languageProvider = languageProvider;
        FloatingViewApi.uninit();
        FloatingViewState.getInstance().clearDynamicMenuItem();
        FeedbackActivator.loadDynamicMenu(SwarmUtil.getApplication());
    }

}
