/*
 * Turns Android connectivity callbacks into a flow that reports whether a network with internet
 * capability is available. Each call to observeConnectivity builds its own state flow and
 * callback. The callback is registered when collection starts and unregistered when collection
 * ends, so it lives only as long as its collector. The callback tracks the networks reported as
 * available and reports false only when none are left.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class NetworkObserver(context: Context) {

    private val connectivityManager =
        context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun hasInternetCapability(): Boolean {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network)
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun observeConnectivity(): Flow<Boolean> {
        // Seeding from the active network gives collectors a first value even before any callback
        // fires.
        val channel = MutableStateFlow(hasInternetCapability())
        val callback = ConnectivityCallback(channel)
        return channel
            .onStart {
                connectivityManager.registerNetworkCallback(
                    NetworkRequest.Builder()
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build(),
                    callback
                )
            }
            .onCompletion {
                connectivityManager.unregisterNetworkCallback(callback)
            }
            .distinctUntilChanged()
    }

    private class ConnectivityCallback(
        private val channel: MutableStateFlow<Boolean>
    ) : ConnectivityManager.NetworkCallback() {
        private val available = mutableSetOf<android.net.Network>()

        override fun onAvailable(network: android.net.Network) {
            synchronized(available) {
                available.add(network)
                channel.value = true
            }
        }

        override fun onLost(network: android.net.Network) {
            synchronized(available) {
                available.remove(network)
                // With two networks up, losing one leaves the other in the set, so the flow stays
                // true.
                channel.value = available.isNotEmpty()
            }
        }
    }
}
