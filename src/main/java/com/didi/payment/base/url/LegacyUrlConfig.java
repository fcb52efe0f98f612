/*
 * UrlConfig for the legacy environment, selected by UrlConfigFactory for env 0; the API, web and
 * H5 getters all return the same fixed base address.
 */
package com.didi.payment.base.url;

public class LegacyUrlConfig implements UrlConfig {

    public LegacyUrlConfig() {
    }

    @Override
    public String getApiUrl() {
        return "https://pay.legacy.example";
    }

    @Override
    public String getWebUrl() {
        return "https://pay.legacy.example";
    }

    @Override
    public String getH5Url() {
        return "https://pay.legacy.example";
    }
}
