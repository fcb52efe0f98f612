/*
 * Checks that UrlConfigFactory.create maps env codes 0, 1 and 2 to their configs and returns null
 * for any other code, such as 3.
 */
package com.didi.payment.base.url;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class UrlConfigFactoryTest {

    @Test
    public void eachEnvGetsItsConfig() {
        assertEquals("https://pay.legacy.example", UrlConfigFactory.create(0).getApiUrl());
        assertEquals("https://pay.wallet.example/web_wallet", UrlConfigFactory.create(1).getH5Url());
        // Env 2 gets a config, but its web URL is unset.
        assertNull(UrlConfigFactory.create(2).getWebUrl());
        assertNull(UrlConfigFactory.create(3));
    }
}
