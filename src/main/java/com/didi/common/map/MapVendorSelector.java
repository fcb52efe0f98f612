/*
 * Picks which MapVendor the map layer should use, based on the host app's package name, and
 * answers a few remote-switch questions through Apollo toggles. selectVendor first reads the
 * package name from the application context. Some packages are mapped to a fixed vendor, two are
 * decided by a toggle, and any other package gets the caller's default. The remaining methods read
 * one toggle each and share only the constant keys. Nothing is cached, so every call queries
 * Apollo again.
 */
package com.didi.common.map;

import android.content.Context;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.IToggle;

public class MapVendorSelector {
    private static final String DEMO_PACKAGE = "com.didichuxing.map.maprouter.demo";
    private static final String DEMO_TW_PACKAGE = "com.didichuxing.map.maprouter.demo.tw";
    private static final String DEMO_JP_PACKAGE = "com.didichuxing.map.maprouter.demo.jp";
    private static final String DEMO_HK_PACKAGE = "com.didichuxing.map.maprouter.demo.hk";
    private static final String DEMO_GLOBAL_PACKAGE = "com.didichuxing.map.maprouter.demo.global";
    private static final String APP99_PAX_PACKAGE = "com.app99.pax";
    private static final String APP99_DRIVER_PACKAGE = "com.app99.driver";
    private static final String HUAXIAOZHU_RIDER_PACKAGE = "com.huaxiaozhu.rider";
    private static final String HUAXIAOZHU_DRIVER_PACKAGE = "com.huaxiaozhu.driver";
    private static final String DIDIGLOBAL_DRIVER_PACKAGE = "com.didiglobal.driver";
    private static final String DRIVER_AU_PACKAGE = "com.didiglobal.driver.au";
    private static final String SHARETRACK_PACKAGE = "com.didi.sharetrack";

    private static final String PROVIDER_PACKAGE = "com.didichuxing.provider";
    private static final String GSUI_TW_PACKAGE = "com.sdu.didi.gsui.tw";
    private static final String GSUI_JP_PACKAGE = "com.sdu.didi.gsui.jp";
    private static final String GSUI_HK_PACKAGE = "com.sdu.didi.gsui.hk";
    private static final String DIDIGLOBAL_NAME = "didiglobal";

    private static final String MAP_TYPE_KEY = "map_type";
    private static final String NAVI_FEATURE_KEY = "NAVI_FEATURE";
    private static final String HAWAII_GOOGLE_TILE_TOGGLE = "hawaii_show_google_tile_toggle";
    private static final String TENCENT_NAME = "tencent";
    private static final String DIDI_NAME = "didi";
    private static final String MAP_TYPE_TOGGLE = "didimap_android_map_type_toggle";
    private static final String NEW_MAP_TYPE_TOGGLE = "didimap_android_new_map_type_toggle";
    private static final String PASSENGER_MAPTYPE_TOGGLE = "didimap_android_passenger_maptype_toggle";
    private static final String PSGER_NEW_MAPTYPE_TOGGLE = "didimap_android_psger_new_maptype_toggle";
    private static final String HWI_NAVI_BOBAO_TOGGLE = "didimap_android_hwi_navi_bobao_toggle";
    private static final String HWI_NAVI_FEATURE_TOGGLE = "didimap_android_hwi_navi_feature_toggle";
    private static final String SOFA_DRIVER_DIDI_MAP = "sofa_driver_didi_map";

    /**
     * Returns true unconditionally, so vendor selection cannot be turned off through this method.
     */
    public static boolean isEnabled() {
        return true;
    }

    /**
     * Result precedence: the exact-package branches come first, then the substring match on
     * DIDIGLOBAL_NAME, then SHARETRACK_PACKAGE, and last defaultVendor. A branch that returns
     * stops the chain, so the order of the branches decides the vendor when a package matches more
     * than one test.
     */
    public static MapVendor selectVendor(MapVendor defaultVendor, Context context) {
        // Stays empty when the context or its application context is null. An empty name matches
        // none of the branches, so the caller's default is returned.
        String pkgName = "";
        if (null != context && null != context.getApplicationContext()) {
            pkgName = context.getApplicationContext().getPackageName();
        }

        // For this package the default matters only when it is GOOGLE. Every other default,
        // including DMAP_ONLY, yields DIDI.
        if (pkgName.equals(HUAXIAOZHU_RIDER_PACKAGE)) {
            if (defaultVendor == MapVendor.GOOGLE) {
                return MapVendor.GOOGLE;
            }

            if (defaultVendor == MapVendor.DMAP_ONLY) {
                return MapVendor.DIDI;
            }

            return MapVendor.DIDI;
        }
        // The vendor here depends only on NEW_MAP_TYPE_TOGGLE: TENCENT when it is allowed, DIDI
        // otherwise. defaultVendor is ignored.
        if (pkgName.equals(HUAXIAOZHU_DRIVER_PACKAGE)) {
            // 司机端由开关决定是否使用腾讯地图
            IToggle toggle = Apollo
                .getToggle(NEW_MAP_TYPE_TOGGLE);

            if (toggle.allow()) {
                return MapVendor.TENCENT;
            }
            return MapVendor.DIDI;
        }
        // When SOFA_DRIVER_DIDI_MAP is not allowed, no branch returns, so control falls through to
        // return defaultVendor.
        if (PROVIDER_PACKAGE.equals(pkgName)) {
            // 由开关决定是否切换地图供应商
            IToggle toggle = Apollo.getToggle(SOFA_DRIVER_DIDI_MAP);

            if (toggle.allow()) {
                return MapVendor.DIDI;
            }
        } else if (APP99_PAX_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (APP99_DRIVER_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_TW_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_PACKAGE.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (GSUI_JP_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (GSUI_HK_PACKAGE.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (DEMO_PACKAGE.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (DEMO_TW_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_JP_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_HK_PACKAGE.equals(pkgName)) {
            return MapVendor.DIDI;
        } else if (DIDIGLOBAL_DRIVER_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (DEMO_GLOBAL_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (DRIVER_AU_PACKAGE.equals(pkgName)) {
            return MapVendor.GOOGLE;
        } else if (pkgName.contains(DIDIGLOBAL_NAME)) {
            return MapVendor.GOOGLE;
        } else if (SHARETRACK_PACKAGE.equals(pkgName)) {
            return MapVendor.DIDI;
        }

        // Reached for an unknown or empty package name, and for the provider package when its
        // toggle is off.
        return defaultVendor;
    }

    /**
     * Reports whether MAP_TYPE_TOGGLE is allowed and does nothing else.
     */
    public static boolean isMapTypeToggleOn() {
        IToggle didimapAndroidMapTypeToggle = Apollo
            .getToggle(MAP_TYPE_TOGGLE);
        if (didimapAndroidMapTypeToggle.allow()) {
            return true;
        }
        return false;
    }

    /**
     * Returns "" when the toggle is off. Otherwise it returns the experiment's NAVI_FEATURE
     * parameter, also defaulting to "".
     */
    public static String getNaviFeature() {
        String ret = "";
        IToggle toggle = Apollo.getToggle(HWI_NAVI_FEATURE_TOGGLE);
        if (toggle.allow()) {
            ret = (String) toggle.getExperiment().getParam(NAVI_FEATURE_KEY, "");
        }
        return ret;
    }

    /**
     * True only when the package is the rider package and HAWAII_GOOGLE_TILE_TOGGLE is allowed. A
     * null context gives false.
     */
    public static boolean isHawaiiGoogleTileEnabled(Context context) {
        if (context == null) {
            return false;
        }
        String pkgName = "";
        if (null != context && null != context.getApplicationContext()) {
            pkgName = context.getApplicationContext().getPackageName();
        }

        if (pkgName.equals(HUAXIAOZHU_RIDER_PACKAGE)) {
            IToggle toggle = Apollo
                .getToggle(HAWAII_GOOGLE_TILE_TOGGLE, true);
            if (toggle.allow()) {
                return true;
            }
        }
        return false;
    }
}
