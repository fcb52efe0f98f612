package com.sdk.poibase.model;

/**
 * Receives the result of a request, T.
 */
public interface ResultCallback<T> {
}
