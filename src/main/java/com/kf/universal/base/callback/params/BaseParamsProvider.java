package com.kf.universal.base.callback.params;

import java.util.HashMap;

/**
 * 基础参数提供类
 */
public interface BaseParamsProvider {

    /**
     * 获取全局基础参数
     *
     * @return 请求的base参数
     */
    HashMap<String, String> getBaseParams();
}
