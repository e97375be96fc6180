package com.taltatia.network.connectivity

/**
 * The transport of the device's active network; [Disconnected] when it has no internet.
 */
enum class NetworkType {
    WiFi,
    Mobile,
    Ethernet,
    VPN,
    Bluetooth,
    Disconnected,
    Other
}
