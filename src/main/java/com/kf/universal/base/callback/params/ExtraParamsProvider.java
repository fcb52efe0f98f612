package com.kf.universal.base.callback.params;

import android.content.Context;

import java.util.HashMap;

/**
 * 此接口用于提供附加参数
 */
public interface ExtraParamsProvider {

    /**
     * 获取扩展参数
     *
     * @param context context
     * @return 扩展参数
     */
    HashMap<String, Object> getExtraParams(Context context);

    /**
     * 获取页面名称
     *
     * @param context NonNull
     * @return 页面名称
     */
    String getPageName(Context context);
}
