/*
 * Holds the POI service base URL and switches it between two fixed hosts; the choice is global and
 * can change at any time.
 */
package com.sdk.poibase;

public class PoiHostConfig {

    // POI服务地址
    public static String baseUrl = "https://poi-map.primary.example";

    private static final String primaryHost = "https://poi-map.primary.example";
    private static final String secondaryHost = "https://map-poi.secondary.example";

    public static void usePrimaryHost() {
        baseUrl = primaryHost;
    }

    public static void useSecondaryHost() {
        baseUrl = secondaryHost;
    }
}
