// Stand-in for the foundation library's RPC API: the callback type that RPC calls answer through.
package com.didichuxing.foundation.rpc;

public interface RpcApi {

    interface RpcCallback<T> {
    }
}
