/*
 * Integer state codes, named only by their values, kept together as interface constants.
 */
package com.didi.sdk.business.api.serving.types;

/**
 * ErrorFlags.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface ErrorFlags {
    int STATE_CODE_1025 = 1025;

    int STATE_CODE_2011 = 2011;

    int STATE_CODE_4 = 4;

    int STATE_CODE_2 = 2;

    int STATE_CODE_1 = 1;

    int STATE_CODE_NEG2 = -2;
}
