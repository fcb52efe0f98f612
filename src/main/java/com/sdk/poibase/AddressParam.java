/*
 * Adds no fields or behaviour to CommonParam.
 */
package com.sdk.poibase;

public class AddressParam extends CommonParam {
}
