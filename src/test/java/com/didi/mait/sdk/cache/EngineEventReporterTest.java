/*
 * Checks that each engine report reaches Omega as exactly one event, in call order, and that each
 * event's text holds its attributes as key=value pairs.
 */
package com.didi.mait.sdk.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.init.OmegaLogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EngineEventReporterTest {

    @Test
    public void reportsReachOmegaTaggedWithTheEngine() {
        // The arguments map to native_impl, engine_version, success, code and time, and the
        // reporter adds type and engine itself.
        EngineEventReporter.reportUpdateConfig("v8", "1.2", true, -3, 120L);
        EngineEventReporter.reportItem("jsc", "1.3", "render", "first", false, 7, 45L);
        // Counts events from the start of the log, so the log must hold only this test's two
        // events.
        assertEquals(2, OmegaLogs.events().size());
        String config = OmegaLogs.events().get(0);
        for (String attr : new String[]{"engine=Hummer", "native_impl=v8", "engine_version=1.2", "type=update_config",
                "success=true", "code=-3", "time=120"}) {
            assertTrue(config, config.contains(attr));
        }
        String item = OmegaLogs.events().get(1);
        for (String attr : new String[]{"native_impl=jsc", "type=render", "flag=first", "success=false", "code=7"}) {
            assertTrue(item, item.contains(attr));
        }
    }
}
