/*
 * Reads a fresh network configuration from the provider on each call and reports whether it
 * enables the network.
 */
package app.network

import config.NetworkConfigurationProvider

class ConnectivityChecker(
    private val networkConfigurationProvider: NetworkConfigurationProvider
) {
    fun isNetworkEnabled(): Boolean {
        val networkConfiguration = networkConfigurationProvider.getNetworkConfiguration()
        return networkConfiguration.isNetworkEnabled()
    }
}
