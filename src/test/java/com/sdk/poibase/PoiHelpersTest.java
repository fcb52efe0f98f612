/*
 * Covers small POI helpers. It tests switching the static base URL between two hosts and the
 * service-area polygon check, given raw coordinates or request params. It also tests that
 * InvocationProxyHandler forwards calls made on a JDK proxy to its target.
 */
package com.sdk.poibase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoiHelpersTest {

    /**
     * Longitude comes first and latitude second, matching the order isInServiceArea takes.
     */
    private static CommonParam.Address at(double lng, double lat) {
        CommonParam.Address address = new CommonParam.Address();
        address.lng = lng;
        address.lat = lat;
        return address;
    }

    @Test
    public void hostSwitch() {
        // baseUrl is static, so the switch is global. Ending on the primary host leaves that host
        // in place for other tests.
        PoiHostConfig.useSecondaryHost();
        assertEquals("https://map-poi.secondary.example", PoiHostConfig.baseUrl);
        PoiHostConfig.usePrimaryHost();
        assertEquals("https://poi-map.primary.example", PoiHostConfig.baseUrl);
    }

    @Test
    public void serviceAreaIsInsideThePolygon() {
        // The arguments are longitude then latitude. The third point shares the first point's
        // longitude but lies outside at latitude 50.
        assertTrue(ServiceAreaChecker.isInServiceArea(139.69, 35.68));
        assertFalse(ServiceAreaChecker.isInServiceArea(116.4, 39.9));
        assertFalse(ServiceAreaChecker.isInServiceArea(139.69, 50.0));
    }

    @Test
    public void serviceAreaFromParams() {
        CommonParam common = new CommonParam();
        // No currentAddress gives false rather than an exception.
        assertFalse(ServiceAreaChecker.isInServiceArea(common));
        common.currentAddress = at(139.69, 35.68);
        assertTrue(ServiceAreaChecker.isInServiceArea(common));
        common.currentAddress = at(116.4, 39.9);
        assertFalse(ServiceAreaChecker.isInServiceArea(common));
        // isGlobalRequest makes the check true even when the address is outside the area.
        common.isGlobalRequest = true;
        assertTrue(ServiceAreaChecker.isInServiceArea(common));

        AddressParam address = new AddressParam();
        assertFalse(ServiceAreaChecker.isInServiceArea(address));
        address.currentAddress = at(139.69, 35.68);
        assertTrue(ServiceAreaChecker.isInServiceArea(address));
        address.isGlobalRequest = true;
        // With the flag set, a null address still gives true, so the flag is checked before the
        // address is read.
        address.currentAddress = null;
        assertTrue(ServiceAreaChecker.isInServiceArea(address));
        // The casts pick the overload. null params give false for both.
        assertFalse(ServiceAreaChecker.isInServiceArea((CommonParam) null));
        assertFalse(ServiceAreaChecker.isInServiceArea((AddressParam) null));
    }

    /**
     * Has two parameters so the test can show that every argument reaches the target.
     */
    interface Greeter {
        void greet(String name, int times);
    }

    @Test
    public void proxyForwardsCallsToItsTarget() {
        List<String> greeted = new ArrayList<>();
        Greeter target = (name, times) -> greeted.add(name + " x" + times);
        // Each call on the proxy goes to the handler's invoke, which must call the same method on
        // target with the same arguments.
        Greeter proxy = (Greeter) Proxy.newProxyInstance(Greeter.class.getClassLoader(), new Class<?>[]{Greeter.class},
                new InvocationProxyHandler(target));
        proxy.greet("Ann", 2);
        assertEquals(List.of("Ann x2"), greeted);
    }
}
