/*
 * Declares a service description that exposes a numeric type and kind.
 */
package com.didi.sdk.business.api;

public interface IMServiceProvider {

    interface ServiceInfo {
        int getServiceType();

        int getServiceKind();
    }
}
