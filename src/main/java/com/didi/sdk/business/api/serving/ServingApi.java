/*
 * Namespace holding an empty ServingHandler marker interface with no members.
 */
package com.didi.sdk.business.api.serving;

public interface ServingApi {

    interface ServingHandler {
    }
}
