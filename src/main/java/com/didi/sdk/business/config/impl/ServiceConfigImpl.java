/*
 * Bound as the ServiceConfig service, this class reports a fixed version and resets the session
 * through ServiceLocator when asked.
 */
package com.didi.sdk.business.config.impl;

import com.didi.sdk.business.api.ServiceLocator;
import com.didi.sdk.business.api.SessionState;
import com.didi.sdk.business.api.messaging.ServiceConfig;
import com.didichuxing.foundation.spi.annotation.ServiceBinding;

/**
 * 对各个新版本的更新与发布进行必要的通用处理，比如：
 * <pre>
 * 1. 登录态数据格式和内容发生变化
 * 2. 持久化数据迁移
 * </pre>
 * 总是递增以便发布补丁。
 */
@ServiceBinding(api = ServiceConfig.class)
public final class ServiceConfigImpl implements ServiceConfig {

    @Override
    public void resetSession(String token) throws Exception {

        // The token argument is not passed on. Casting null to SessionState.Reason.Cause selects
        // the resetSession overload that takes a Cause.
        ServiceLocator.getInstance().getSession().resetSession((SessionState.Reason.Cause) null);

    }

    @Override
    public int getVersion() {
        return 22;
    }
}
