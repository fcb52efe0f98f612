/*
 * Contract for fetching an RpcRecSug for a token, delivered through a ResultCallback.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface RecSugFetcher {
    void fetch(String token, ResultCallback<RpcRecSug> callback);
}
