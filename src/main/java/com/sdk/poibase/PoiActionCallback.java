package com.sdk.poibase;

import android.content.Context;

import com.sdk.poibase.model.RpcPoi;

/**
 * 动作回调接口
 */
public interface PoiActionCallback {
    /**
     * POI选中回调
     */
    void onPoiSelected(Context context, RpcPoi rpcPoi, int from);
}
