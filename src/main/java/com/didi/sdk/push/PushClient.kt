/*
 * Reports, as a bit mask, which IP versions the device has usable addresses for. The default input
 * gathers every address of every network interface. When listing the interfaces fails, there are
 * no addresses and the result is 0. The client is a singleton reached through getClient.
 */
package com.didi.sdk.push

import java.net.Inet4Address
import java.net.Inet6Address
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException

class PushClient private constructor() {

    /**
     * 0 none, 1 IPv4, 2 IPv6, 3 both, from this device's addresses (or the given ones), leaving out
     * loopback and link-local (169.254.0.0/16, fe80::/10) addresses.
     */
    @JvmOverloads
    fun localIPStackDetect(addresses: List<InetAddress> = localAddresses()): Int {
        var stack = 0
        // Bits are OR-ed, so several addresses of one family still set a single bit. For example,
        // one IPv4 address and two IPv6 addresses give 1 or 2 = 3.
        addresses.filterNot { it.isLoopbackAddress || it.isLinkLocalAddress }.forEach {
            when (it) {
                is Inet4Address -> stack = stack or 1
                is Inet6Address -> stack = stack or 2
            }
        }
        return stack
    }

    private fun localAddresses(): List<InetAddress> {
        val interfaces = try {
            // A null enumeration is treated the same as an empty one.
            NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
        } catch (e: SocketException) {
            emptyList()
        }
        return interfaces.flatMap { it.inetAddresses.toList() }
    }

    companion object {
        private val client = PushClient()

        @JvmStatic
        fun getClient(): PushClient = client
    }
}
