/*
 * Initializes the safety SDK with the app context, a live location source, a base address and an
 * environment value picked from the debug flag, and then registers a result listener. String
 * results are opened as pages through the router using the same context, while JSON results are
 * ignored. The listener is attached only after the SDK init call has returned.
 */
package com.peltelin.driver.app.third.safetygod

import android.content.Context
import com.didi.safety.god.LocationProvider
import com.didi.safety.god.SafetyGodListener
import com.didi.safety.god.core.SafetyGodSdk
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.Logger
import com.didi.sdk.business.api.Router
import com.peltelin.driver.app.AppConfig
import kotlin.jvm.JvmStatic
import org.json.JSONObject

object SafetyGodInitHelper {
    @JvmStatic
    fun init(context: Context) {
        // SDK style: 1 in debug mode, 4 otherwise
        val environment = if (AppConfig.isDebugMode()) {
            1
        } else {
            4
        }
        Logger.getInstance().debug(TAG, "style is:${environment}")
        SafetyGodSdk.init(
            context,
            object : LocationProvider {
                // Each call reads the location service again, so the SDK gets the current position
                // rather than one captured during init.
                override fun getLatitude() = LocationService.getInstance().latitude

                override fun getLongitude() = LocationService.getInstance().longitude

                // No extra location data is supplied.
                override fun getExtra() = ""
            },
            URL,
            environment
        )
        SafetyGodSdk.setListener(object : SafetyGodListener {
            override fun onResult(jsonObject: JSONObject) {
            }

            // The string result is treated as a URL and opened with the context captured by init.
            override fun onResult(url: String) {
                Router.getInstance().openUrl(context, url)
            }
        })
    }

    private const val TAG = "SafetyGodInitHelper"
    private const val URL = "https://security.company.example"
}
