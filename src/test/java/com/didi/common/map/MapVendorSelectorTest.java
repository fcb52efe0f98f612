/*
 * Tests how MapVendorSelector rewrites a requested map vendor based on the app's package name and
 * on remote toggles, also the toggle-gated navi feature string and Google tile flag. Here the
 * toggles are read from system properties named apollo.<toggle>. Each test builds a context that
 * reports a chosen package name, sets toggles, and checks the answer. An @After hook clears every
 * toggle so that none leaks into the next test.
 */
package com.didi.common.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.ContextWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MapVendorSelectorTest {

    /**
     * Wraps the application twice. The inner wrapper reports the given package name, and the outer
     * wrapper returns the inner one as its application context. The selector therefore sees the
     * same package whether it asks the context or its application context.
     */
    private static Context contextOf(final String packageName) {
        final Context app = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return packageName;
            }
        };
        return new ContextWrapper(app) {
            @Override
            public Context getApplicationContext() {
                return app;
            }
        };
    }

    @After
    public void clearToggles() {
        System.clearProperty("apollo.didimap_android_new_map_type_toggle");
        System.clearProperty("apollo.sofa_driver_didi_map");
        System.clearProperty("apollo.didimap_android_hwi_navi_feature_toggle");
        // The NAVI_FEATURE suffix holds the feature value, kept apart from the on/off flag above
        // it.
        System.clearProperty("apollo.didimap_android_hwi_navi_feature_toggle.NAVI_FEATURE");
        System.clearProperty("apollo.hawaii_show_google_tile_toggle");
    }

    @Test
    public void selectVendorFollowsThePackageName() {
        // This driver package gets GOOGLE even when DIDI is requested.
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(MapVendor.DIDI, contextOf("com.app99.driver")));
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.GOOGLE, contextOf("com.huaxiaozhu.driver")));
        // Turning on the new-map-type toggle changes this package's answer from DIDI to TENCENT.
        System.setProperty("apollo.didimap_android_new_map_type_toggle", "true");
        assertEquals(MapVendor.TENCENT, MapVendorSelector.selectVendor(MapVendor.GOOGLE, contextOf("com.huaxiaozhu.driver")));
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(MapVendor.DIDI, contextOf("com.didiglobal.rider.nz")));
        // A package the selector doesn't handle gets the requested vendor back, and so does a null
        // context.
        assertEquals(MapVendor.TENCENT, MapVendorSelector.selectVendor(MapVendor.TENCENT, contextOf("com.example.other")));
        assertEquals(MapVendor.DMAP_ONLY, MapVendorSelector.selectVendor(MapVendor.DMAP_ONLY, null));
    }

    @Test
    public void riderPackagePassesOnlyGoogleThrough() {
        Context rider = contextOf("com.huaxiaozhu.rider");
        // For the rider package GOOGLE is kept, and every other request becomes DIDI.
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(MapVendor.GOOGLE, rider));
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.DMAP_ONLY, rider));
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.TENCENT, rider));
    }

    @Test
    public void providerToggleChoosesDidiElseTheDefault() {
        Context provider = contextOf("com.didichuxing.provider");
        assertEquals(MapVendor.GOOGLE, MapVendorSelector.selectVendor(MapVendor.GOOGLE, provider));
        // With the toggle on, the provider package gets DIDI in place of the requested GOOGLE.
        System.setProperty("apollo.sofa_driver_didi_map", "true");
        assertEquals(MapVendor.DIDI, MapVendorSelector.selectVendor(MapVendor.GOOGLE, provider));
    }

    @Test
    public void naviFeatureIsEmptyUnlessItsToggleIsOn() {
        // A value alone isn't enough: while the toggle is off, the feature reads as empty.
        System.setProperty("apollo.didimap_android_hwi_navi_feature_toggle.NAVI_FEATURE", "lane");
        assertEquals("", MapVendorSelector.getNaviFeature());
        System.setProperty("apollo.didimap_android_hwi_navi_feature_toggle", "true");
        assertEquals("lane", MapVendorSelector.getNaviFeature());
        // With the toggle on but no value set, the result is an empty string, not null.
        System.clearProperty("apollo.didimap_android_hwi_navi_feature_toggle.NAVI_FEATURE");
        assertEquals("", MapVendorSelector.getNaviFeature());
    }

    @Test
    public void googleTileOnlyForTheRiderPackage() {
        // With its toggle unset, the tile is on for the rider package, while the driver package
        // and a null context get false.
        assertTrue(MapVendorSelector.isHawaiiGoogleTileEnabled(contextOf("com.huaxiaozhu.rider")));
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(contextOf("com.huaxiaozhu.driver")));
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(null));
        // Turning the toggle off explicitly disables the tile even for the rider package.
        System.setProperty("apollo.hawaii_show_google_tile_toggle", "false");
        assertFalse(MapVendorSelector.isHawaiiGoogleTileEnabled(contextOf("com.huaxiaozhu.rider")));
    }
}
