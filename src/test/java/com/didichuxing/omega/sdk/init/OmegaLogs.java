/*
 * Tests call events() after the code under test has run. Each call rebuilds the list from
 * ShadowLog, which Robolectric resets between tests, so indexes start at 0 in every test.
 */
package com.didichuxing.omega.sdk.init;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** What reached the Omega stand-ins (OmegaSDK and Omega) in this test, one line an event. */
public class OmegaLogs {

    public static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("OmegaSDK") || item.tag.equals("Omega")) {
                events.add(item.msg);
            }
        }
        return events;
    }
}
