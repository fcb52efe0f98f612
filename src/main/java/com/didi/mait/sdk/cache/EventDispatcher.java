/*
 * Keeps one listener per app id in a static concurrent map and forwards each event to it
 * synchronously on the caller's thread.
 */
package com.didi.mait.sdk.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class EventDispatcher {

    public interface EventListener {
        void onEvent(String eventName, Map<String, Object> params);
    }

    private static Map<String, EventListener> listeners = new ConcurrentHashMap<>();

    /**
     * The first non-null listener for an app id stays; later registrations for that id are
     * ignored, and a null listener is never stored.
     */
    public static void registerListener(final String appId, EventListener listener) {
        if (!listeners.containsKey(appId) && listener != null) {
            listeners.put(appId, listener);
        }
    }

    public static void dispatchEvent(final String appId, String eventName, Map<String, Object> params) {
        EventListener listener = listeners.get(appId);
        if (listener != null) {
            listener.onEvent(eventName, params);
        }
    }
}
