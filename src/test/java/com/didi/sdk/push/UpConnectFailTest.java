/*
 * Checks, under Robolectric, two things. First, that reporting a socket connection failure writes
 * the detected IP stack into the caller's map and emits one tracking event. Second, that the IP
 * stack detector leaves loopback and link-local addresses out of its decision. The first test
 * polls the captured log, which allows the event to arrive after upConnectFail has returned. The
 * second test feeds fixed address lists straight to the overload that takes addresses.
 */
package com.didi.sdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.omega.sdk.init.OmegaLogs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class UpConnectFailTest {

    @Test
    public void connectFailureIsTrackedWithTheIpStack() throws InterruptedException {
        // The test later reads ip_stack back out of this same map, so upConnectFail is expected to
        // write into the map it is given rather than a copy.
        Map<String, Object> map = new ConcurrentHashMap<>();
        map.put("code", 3);
        _UtilJvmKt.upConnectFail(map);
        // Polls at most 100 times at 50 ms, about 5 seconds in all, and stops as soon as any
        // OmegaSDK or Omega log line exists. If none ever arrives, get(0) below throws instead of
        // asserting.
        for (int i = 0; i < 100 && OmegaLogs.events().isEmpty(); i++) {
            Thread.sleep(50);
        }
        // localIPStackDetect returns an index into this list: 0 None, 1 IPv4, 2 IPv6, 3 Dual. The
        // expected label comes from the same detector on this machine, so the test holds whatever
        // network the host has.
        String stack = List.of("None", "IPv4", "IPv6", "Dual").get(PushClient.getClient().localIPStackDetect());
        assertEquals(stack, map.get("ip_stack"));
        String event = OmegaLogs.events().get(0);
        assertTrue(event, event.startsWith("trackEvent socket_conn_callback ") && event.contains("ip_stack=" + stack)
                && event.contains("code=3"));
    }

    @Test
    public void loopbackAndLinkLocalAddressesLeaveTheStackOut() throws UnknownHostException {
        PushClient client = PushClient.getClient();
        assertEquals(1, client.localIPStackDetect(addresses("192.0.2.2", "fe80::1", "::1")));
        assertEquals(2, client.localIPStackDetect(addresses("169.254.1.1", "127.0.0.1", "fd00::2")));
    }

    private static List<InetAddress> addresses(String... literals) throws UnknownHostException {
        List<InetAddress> addresses = new ArrayList<>();
        for (String literal : literals) {
            // Every argument is an IP literal, so getByName only parses it and does no name
            // lookup.
            addresses.add(InetAddress.getByName(literal));
        }
        return addresses;
    }
}
