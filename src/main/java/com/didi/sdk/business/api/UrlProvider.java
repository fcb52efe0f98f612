/*
 * A singleton that builds a URL from a host and path by putting the https scheme in front, with no
 * other change.
 */
package com.didi.sdk.business.api;

public class UrlProvider {
    private static final UrlProvider instance = new UrlProvider();

    public static UrlProvider getInstance() {
        return instance;
    }

    /**
     * "host/path" to its https URL.
     */
    public String resolve(String hostPath) {
        return "https://" + hostPath;
    }
}
