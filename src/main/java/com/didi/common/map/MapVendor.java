/*
 * Choices of map provider that vendor selection takes in and returns.
 */
package com.didi.common.map;

public enum MapVendor {
    GOOGLE,
    DIDI,
    TENCENT,
    DMAP_ONLY
}
