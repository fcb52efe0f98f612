/*
 * Tracks a socket_conn_callback event on an IO coroutine, first adding the local IP stack type to
 * the caller's map.
 */
package com.didi.sdk.push

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal fun upConnectFail(map: MutableMap<String, Any?>) {
    GlobalScope.launch(Dispatchers.IO) {
        // Any code other than 0, 2 or 3 is reported as IPv4.
        val netStatus = when (PushClient.getClient().localIPStackDetect()) {
            0 -> "None"
            2 -> "IPv6"
            3 -> "Dual"
            else -> "IPv4"
        }
        // This changes the caller's own map, after the call has returned.
        map.put("ip_stack", netStatus)
        EventTracker.getInstance().trackEvent("socket_conn_callback", map)
    }
}
