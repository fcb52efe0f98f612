/*
 * Three integer status flags, 0 to 2, named only by value.
 */
package com.didi.sdk.business.api.serving.types;

/**
 * StatusFlags.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface StatusFlags {
    int FLAG_0 = 0;
    int FLAG_1 = 1;
    int FLAG_2 = 2;
}
