package com.taltatia.network.connectivity

/**
 * Represents the current state of network connectivity and cellular information.
 *
 * [NetworkConfiguration] encapsulates the device’s active network type, mobile
 * network generation (2G/3G/4G), and optional operator name. Instances of this
 * class are typically provided by [NetworkConfigurationProvider].
 *
 * This class provides a snapshot of the network values at the time the
 * configuration was retrieved.
 */
data class NetworkConfiguration(
    /**
     * Indicates whether the device currently has an active network connection.
     */
    val isConnected: Boolean,

    /**
     * Represents the currently active [NetworkType] used by the device, such as Wi-Fi or Mobile.
     */
    val currentNetworkType: NetworkType,

    /**
     * Indicates the [MobileNetworkType] of the mobile network, or `null` if no mobile network with internet capability is available.
     */
    val mobileNetworkType: MobileNetworkType?,

    /**
     * Stores the network operator name, or `null` if it is unavailable.
     */
    val mobileOperatorName: String?,
)
