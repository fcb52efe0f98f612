package com.didi.sdk.business.api.messaging;

/**
 * Handles push messages whose body is T.
 */
public interface MessageHandler<T> {
}
