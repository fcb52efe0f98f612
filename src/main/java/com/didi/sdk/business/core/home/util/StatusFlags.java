/*
 * Integer order-status flag constants, inherited through DriverIntentKeys.
 */
package com.didi.sdk.business.core.home.util;

/**
 * <p/>
 * 订单状态标识
 */
public interface StatusFlags {
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_1025 = 1025;
}
