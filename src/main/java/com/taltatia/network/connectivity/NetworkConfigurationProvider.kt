package com.taltatia.network.connectivity

interface NetworkConfigurationProvider {
    /**
     * A snapshot of the current network state.
     */
    fun getNetworkConfiguration(): NetworkConfiguration
}
