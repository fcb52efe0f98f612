/*
 * An empty type with no fields or methods.
 */
package com.sdk.poibase.model.recsug;

public class RpcRecSug {
}
