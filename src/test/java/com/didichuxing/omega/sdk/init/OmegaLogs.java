package com.didichuxing.omega.sdk.init;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/** What reached the Omega stand-in in this test, one line an event. */
public class OmegaLogs {

    public static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OmegaSDK")) {
            events.add(item.msg);
        }
        return events;
    }
}
