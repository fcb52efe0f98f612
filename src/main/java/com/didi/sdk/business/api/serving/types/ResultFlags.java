/*
 * Three integer result constants, 0 to 2, named only by value.
 */
package com.didi.sdk.business.api.serving.types;

/**
 * ResultFlags.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface ResultFlags {
    int RESULT_0 = 0;
    int RESULT_1 = 1;
    int RESULT_2 = 2;
}
