/*
 * Integer service type codes named by their values; the numbers are not contiguous.
 */
package com.didi.sdk.business.api.serving.types;

/**
 * Service type codes.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public interface ServiceType {
    int TYPE_1 = 1;
    int TYPE_2 = 2;
    int TYPE_4 = 4;
    int TYPE_5 = 5;
    int TYPE_7 = 7;
    int TYPE_8 = 8;
    int TYPE_11 = 11;

    int TYPE_12 = 12;

    int TYPE_2011 = 2011;
}
