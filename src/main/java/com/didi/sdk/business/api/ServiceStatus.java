/*
 * Namespace holding an empty Listener marker interface with no members.
 */
package com.didi.sdk.business.api;

public interface ServiceStatus {

    interface Listener {
    }
}
