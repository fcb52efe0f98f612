/*
 * Namespace holding an empty Poi marker interface with no members.
 */
package com.didi.sdk.business.api;

public interface MapServiceProvider {

    interface Poi {
    }
}
