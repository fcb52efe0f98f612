/*
 * UrlConfig for the production environment, chosen by UrlConfigFactory for env 1; the API, web and
 * H5 lookups all return one identical fixed wallet base address.
 */
package com.didi.payment.base.url;

public class ProductionUrlConfig implements UrlConfig {

    public ProductionUrlConfig() {
    }

    @Override
    public String getApiUrl() {
        return "https://pay.wallet.example/web_wallet";
    }

    @Override
    public String getWebUrl() {
        return "https://pay.wallet.example/web_wallet";
    }

    @Override
    public String getH5Url() {
        return "https://pay.wallet.example/web_wallet";
    }
}
