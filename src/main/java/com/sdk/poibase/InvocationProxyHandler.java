/*
 * Serves as a java.lang.reflect.Proxy handler that forwards each interface call to the wrapped
 * target by reflection and drops whatever the target returns.
 */
package com.sdk.poibase;

import com.didichuxing.foundation.rpc.RpcApi;
import com.google.gson.Gson;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

/**
 * 系统支持的动态代理，将调用转发给被代理的对象。
 */
public class InvocationProxyHandler implements InvocationHandler {
    /**
     * Receiver of every forwarded call; it is assigned only in the constructor.
     */
    private Object target;

    public InvocationProxyHandler(Object target) {
        this.target = target;
    }

    /**
     * 动态代理的核心方法，调用被代理对象的对应方法，始终返回null。
     *
     * @param proxy  代理对象
     * @param method 被调用的接口方法
     * @param args   采用的方法参数
     */
    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // An exception thrown inside the target leaves this line wrapped in
        // InvocationTargetException, not as itself.
        method.invoke(target, args);
        // The target's result is discarded, so the proxy call yields null whatever the target
        // returned.
        return null;
    }

    private void inspectArguments(Method method, Object[] args) {
        String methodName = method != null ? method.getName() : "null";
        int argsCount = args == null ? 0 : args.length;
        if (argsCount > 0) {
            Gson gson = new Gson();
            // 遍历调用入参，判断是否为回调类型
            for (int i = 0; i < argsCount; ++i) {
                if (args[i] != null) {
                    boolean isCallback = args[i] instanceof RpcApi.RpcCallback;
                }
            }
        }
    }
}
