package com.didi.payment.sign.sdk.open.callback;

/**
 * 免密签约状态结果回调接口
 */
public interface SignStateCallback extends SignResultCallback {

    /**
     * 免密签约成功
     */
    void onSuccess();

    /**
     * 免密签约失败
     */
    void onFailure();
}
