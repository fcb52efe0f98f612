/*
 * UrlConfig for env 2 whose getters all return null, so callers must handle a missing base
 * address.
 */
package com.didi.payment.base.url;

public class NullUrlConfig implements UrlConfig {

    @Override
    public String getApiUrl() {
        return null;
    }

    @Override
    public String getWebUrl() {
        return null;
    }

    @Override
    public String getH5Url() {
        return null;
    }
}
