/*
 * Supplies the base addresses used for API calls, web pages and H5 pages.
 */
package com.didi.payment.base.url;

public interface UrlConfig {

    String getApiUrl();

    String getWebUrl();

    String getH5Url();

}
