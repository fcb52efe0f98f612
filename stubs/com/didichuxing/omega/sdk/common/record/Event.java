// Stand-in for the Omega analytics SDK's event record: a name and its attributes.
package com.didichuxing.omega.sdk.common.record;

import android.app.ActivityThread;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public final String eventId;
    public final Map<String, Object> attrs = new HashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public void putAllAttrs(Map<String, Object> attrs) {
        this.attrs.putAll(attrs);
    }

    /** The type of the running application's active network, NONE without one. */
    public void putNetType() {
        ConnectivityManager manager = (ConnectivityManager) ActivityThread.currentApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        attrs.put("net_type", info != null && info.isConnected() ? info.getTypeName() : "NONE");
    }
}
