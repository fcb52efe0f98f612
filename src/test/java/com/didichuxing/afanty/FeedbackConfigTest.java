/*
 * Exercises three pieces of the feedback glue. Swapping the language provider must tear down and
 * rebuild the dynamic menu in a fixed order. The static extra-info map is replaced, not merged, by
 * each set. Initialising the cache creates the feedback folder. The menu test reads the order of
 * calls from Robolectric's captured log, where each collaborator writes one line under its own
 * tag.
 */
package com.didichuxing.afanty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didichuxing.afanty.extra.ExtraParams;
import com.didichuxing.afanty.extra.support.FeedbackCache;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FeedbackConfigTest {

    @Test
    public void newLanguageProviderIsInPlaceAndTheMenuReloaded() {
        // assertSame below requires the config to store this exact lambda object, not a wrapper
        // around it.
        ExtraParams.LanguageProvider english = () -> ExtraParams.LANG_EN_US;
        FeedbackConfig.setLanguageProviderAndReload(english);
        assertSame(english, ExtraParams.languageProvider);
        // Keeps only the four collaborator tags, in log order. The expected sequence is: uninit,
        // then clear the menu items, then fetch the Application, then load the menu.
        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (List.of("FloatingViewApi", "FloatingViewState", "SwarmUtil", "FeedbackActivator").contains(item.tag)) {
                calls.add(item.tag + " " + item.msg);
            }
        }
        // The last entry embeds the Application's toString, so the menu load must receive the same
        // Application instance that Robolectric provides.
        assertEquals(List.of("FloatingViewApi uninit", "FloatingViewState clearDynamicMenuItem", "SwarmUtil getApplication",
                "FeedbackActivator loadDynamicMenu " + RuntimeEnvironment.getApplication()), calls);
    }

    @Test
    public void setExtraInfoReplacesTheMap() {
        // The second call replaces the first map, so key a is gone afterwards.
        ExtraParams.setExtraInfo(Map.of("a", 1));
        ExtraParams.setExtraInfo(Map.of("b", 2));
        assertEquals(Map.of("b", 2), ExtraParams.getExtraInfo());
        // getExtraInfo hands back a map that can be changed. After c is added to it and it is
        // passed back in, both b and c remain, so setExtraInfo must keep the entries of the map it
        // already holds.
        Map<String, Object> live = ExtraParams.getExtraInfo();
        live.put("c", 3);
        ExtraParams.setExtraInfo(live);
        assertEquals(Map.of("b", 2, "c", 3), ExtraParams.getExtraInfo());
        // null is accepted and leaves an empty map, never null.
        ExtraParams.setExtraInfo(null);
        assertTrue(ExtraParams.getExtraInfo().isEmpty());
    }

    @Test
    public void cacheInitMakesTheFeedbackFolder() {
        // dir is static, so an earlier init would leak into this test. Clearing it by reflection
        // lets init(null) be checked to leave it null.
        ReflectionHelpers.setStaticField(FeedbackCache.class, "dir", null);
        FeedbackCache.init(null);
        assertNull(FeedbackCache.getDir());
        Context context = RuntimeEnvironment.getApplication();
        FeedbackCache.init(context);
        // The folder is "feedback" under the app's cache dir, and init creates it on disk, as the
        // next assertion checks.
        assertEquals(new File(context.getCacheDir(), "feedback"), FeedbackCache.getDir());
        assertTrue(FeedbackCache.getDir().isDirectory());
    }
}
