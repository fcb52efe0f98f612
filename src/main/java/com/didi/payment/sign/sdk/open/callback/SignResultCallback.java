package com.didi.payment.sign.sdk.open.callback;

/**
 * 免密签约结果回调接口
 */
public interface SignResultCallback {

    /**
     * 免密签约结果回调接口
     * @param errno       错误码
     * @param errmsg      错误信息描述
     * @param data        对错误信息更详细的补充
     */
    void onResult(int errno, String errmsg, String data);
}
