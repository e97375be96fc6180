package com.taltatia.zenrorix.network

import com.taltatia.network.connectivity.MobileNetworkType

/**
 * The device's current connection: whether it is online, over which kind of network and, on a
 * mobile network, its generation and operator.
 */
interface NetworkConfiguration {

    fun isConnected(): Boolean

    fun getType(): Type

    fun getMobileNetworkType(): MobileNetworkType?

    fun getMobileNetworkName(): String?

    enum class Type {
        Disconnected,
        WiFi,
        Mobile,
        Ethernet,
        Bluetooth,
        WiMax,
        VPN,
        Other
    }
}
