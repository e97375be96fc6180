package com.taltatia.network.connectivity

/**
 * The generation of the mobile network, with the name reported to tracking.
 */
enum class MobileNetworkType(val userFriendlyName: String) {
    _2G("2G"),
    _3G("3G"),
    _4G("4G"),
    OTHER("Other")
}
