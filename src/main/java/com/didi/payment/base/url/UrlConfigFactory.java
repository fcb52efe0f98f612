/*
 * Maps an integer environment code to a new UrlConfig on each call: 0 gives the legacy config, 1
 * the production config and 2 the all-null config.
 */
package com.didi.payment.base.url;

public class UrlConfigFactory {

    public static UrlConfig create(int env) {
        UrlConfig target;
        switch (env) {
            case 0:
                target = new LegacyUrlConfig();
                break;
            case 1:
                target = new ProductionUrlConfig();
                break;
            case 2:
                target = new NullUrlConfig();
                break;
            // Any other code, for example 3 or -1, yields null instead of a config, so callers
            // must check the result.
            default:
                target = null;
                break;
        }
        return target;
    }

}
