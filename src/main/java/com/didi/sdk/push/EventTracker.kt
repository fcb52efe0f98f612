/*
 * A singleton that forwards each event name and parameter map unchanged to OmegaSDK.trackEvent.
 * The private constructor leaves getInstance as the only way to reach it.
 */
package com.didi.sdk.push

import com.didichuxing.omega.sdk.init.OmegaSDK

class EventTracker private constructor() {

    fun trackEvent(eventName: String, params: MutableMap<String, Any?>) {
        OmegaSDK.trackEvent(eventName, params)
    }

    companion object {
        private val instance = EventTracker()

        @JvmStatic
        fun getInstance(): EventTracker = instance
    }
}
