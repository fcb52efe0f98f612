package com.didi.sdk.push

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.NetworkInterface
import java.net.SocketException

class PushClient private constructor() {

    /**
     * 0 none, 1 IPv4, 2 IPv6, 3 both, from this device's non-loopback addresses.
     */
    fun localIPStackDetect(): Int {
        var stack = 0
        val interfaces = try {
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        } catch (e: SocketException) {
            emptyList()
        }
        interfaces.flatMap { it.inetAddresses.toList() }.filterNot { it.isLoopbackAddress }.forEach {
            when (it) {
                is Inet4Address -> stack = stack or 1
                is Inet6Address -> stack = stack or 2
            }
        }
        return stack
    }

    companion object {
        private val client = PushClient()

        @JvmStatic
        fun getClient(): PushClient = client
    }
}
