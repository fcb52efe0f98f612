/*
 * Request parameters: a global-request flag and a current position as longitude and latitude.
 */
package com.sdk.poibase;

public class CommonParam {
    public boolean isGlobalRequest;
    public Address currentAddress;

    public static class Address {
        public double lng;
        public double lat;
    }
}
