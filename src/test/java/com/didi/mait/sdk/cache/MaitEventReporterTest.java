/*
 * Tests MaitEventReporter, which hands each event to the listener registered for its app id
 * through EventDispatcher and also logs it to Omega. listen records every name and parameter map a
 * listener receives. Only the first listener for an id is kept, so each test uses its own app id.
 * Otherwise a listener left by another test would catch the events.
 */
package com.didi.mait.sdk.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaLogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MaitEventReporterTest {

    private final List<String> names = new ArrayList<>();
    private final List<Map<String, Object>> params = new ArrayList<>();

    private void listen(String appId) {
        EventDispatcher.registerListener(appId, (eventName, eventParams) -> {
            names.add(eventName);
            params.add(eventParams);
        });
    }

    /**
     * Builds a config without modules, which is all the version and mandatory checks need.
     */
    private static BundleConfig config(String version, boolean mandatory) {
        BundleConfig config = new BundleConfig();
        config.version = version;
        config.isMandatory = mandatory;
        return config;
    }

    @Test
    public void initReachesTheListenerThenOmega() {
        listen("init-app");
        MaitEventReporter.reportInit("init-app", "3.1", true);
        assertEquals(List.of(MaitEventReporter.EVENT_INIT), names);
        // The listener's map must hold exactly these three entries and nothing more.
        assertEquals(Map.of("app_id", "init-app", "app_version", "3.1", "is_last_app_crash", true), params.get(0));
        String event = OmegaLogs.events().get(0);
        assertTrue(event, event.startsWith("trackEvent tech_mait_sdk_init ") && event.contains("app_version=3.1"));
    }

    @Test
    public void firstListenerWins() {
        listen("shared-app");
        List<String> late = new ArrayList<>();
        // A second listener for the same id is ignored; it neither replaces nor joins the first.
        EventDispatcher.registerListener("shared-app", (eventName, eventParams) -> late.add(eventName));
        MaitEventReporter.reportRelaunch("shared-app");
        assertEquals(List.of(MaitEventReporter.EVENT_RELAUNCH), names);
        assertEquals(List.of(), late);
    }

    @Test
    public void loadWithoutUrlIsNotReported() {
        listen("load-app");
        // Both a null URL and an empty URL drop the event, for the listener and for Omega alike.
        MaitEventReporter.reportLoad("load-app", null, false, true, 5L);
        MaitEventReporter.reportLoad("load-app", "", false, true, 5L);
        assertEquals(List.of(), names);
        assertEquals(List.of(), OmegaLogs.events());
        MaitEventReporter.reportLoad("load-app", "https://bundle.example/a.js", false, true, 5L);
        // Only the third call was recorded, so it sits at index 0 and carries its URL under
        // KEY_URL.
        assertEquals("https://bundle.example/a.js", params.get(0).get(MaitEventReporter.KEY_URL));
    }

    @Test
    public void curConfigFallsBackToTheOldOne() {
        listen("install-app");
        BundleConfig old = config("1.0", false);
        // With no current config, KEY_CUR_CONFIG carries the old config's toString.
        MaitEventReporter.reportLocalInstall("install-app", "assets", false, old, null, 0, 9L);
        MaitEventReporter.reportLocalInstall("install-app", "assets", false, old, config("2.0", false), 0, 9L);
        // With neither config, the value is the string "null", not a null entry.
        MaitEventReporter.reportLocalInstall("install-app", "assets", false, null, null, 0, 9L);
        assertEquals(String.valueOf(old), params.get(0).get(MaitEventReporter.KEY_CUR_CONFIG));
        assertTrue(String.valueOf(params.get(1).get(MaitEventReporter.KEY_CUR_CONFIG)).contains("version=2.0"));
        assertEquals("null", params.get(2).get(MaitEventReporter.KEY_CUR_CONFIG));
    }

    @Test
    public void remoteInstallIsMandatoryOnlyWithAMandatoryConfig() {
        listen("remote-app");
        // A null config reports false rather than leaving the key out, and only a mandatory config
        // reports true.
        MaitEventReporter.reportRemoteInstall("remote-app", "3.1", null, null, 1, 0, 9L);
        MaitEventReporter.reportRemoteInstall("remote-app", "3.1", null, config("2.0", true), 1, 0, 9L);
        assertEquals(false, params.get(0).get(MaitEventReporter.KEY_IS_MANDATORY));
        assertEquals(true, params.get(1).get(MaitEventReporter.KEY_IS_MANDATORY));
    }
}
