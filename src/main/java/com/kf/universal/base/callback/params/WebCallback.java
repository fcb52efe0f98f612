/*
 * Lets a listener receive the WebBridge once the web side is ready.
 */
package com.kf.universal.base.callback.params;

import com.kf.universal.base.web.WebBridge;

public interface WebCallback {
    /**
     * web准备完毕
     */
    void onWebReady(WebBridge webBridge);
}
