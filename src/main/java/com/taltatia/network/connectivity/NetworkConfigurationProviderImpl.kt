/*
 * Builds a NetworkConfiguration snapshot from Android's ConnectivityManager and TelephonyManager
 * on every getNetworkConfiguration call. The connection flag and transport type come from the
 * active network's capabilities. The mobile generation comes from a cellular network picked from
 * all networks, which need not be the active one. Only the two system services are cached, and
 * they are looked up lazily. Capabilities are re-queried for each field, so a snapshot can mix
 * values if connectivity changes while it is being built.
 */
package com.taltatia.network.connectivity

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.TRANSPORT_BLUETOOTH
import android.net.NetworkCapabilities.TRANSPORT_CELLULAR
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import android.net.NetworkCapabilities.TRANSPORT_VPN
import android.net.NetworkCapabilities.TRANSPORT_WIFI
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.telephony.TelephonyManager.NETWORK_TYPE_CDMA
import android.telephony.TelephonyManager.NETWORK_TYPE_EDGE
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_0
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_A
import android.telephony.TelephonyManager.NETWORK_TYPE_EVDO_B
import android.telephony.TelephonyManager.NETWORK_TYPE_GPRS
import android.telephony.TelephonyManager.NETWORK_TYPE_GSM
import android.telephony.TelephonyManager.NETWORK_TYPE_HSDPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPA
import android.telephony.TelephonyManager.NETWORK_TYPE_HSPAP
import android.telephony.TelephonyManager.NETWORK_TYPE_HSUPA
import android.telephony.TelephonyManager.NETWORK_TYPE_IDEN
import android.telephony.TelephonyManager.NETWORK_TYPE_IWLAN
import android.telephony.TelephonyManager.NETWORK_TYPE_LTE
import android.telephony.TelephonyManager.NETWORK_TYPE_UMTS
import com.taltatia.network.connectivity.NetworkType.Bluetooth
import com.taltatia.network.connectivity.NetworkType.Disconnected
import com.taltatia.network.connectivity.NetworkType.Ethernet
import com.taltatia.network.connectivity.NetworkType.Mobile
import com.taltatia.network.connectivity.NetworkType.Other
import com.taltatia.network.connectivity.NetworkType.VPN
import com.taltatia.network.connectivity.NetworkType.WiFi

class NetworkConfigurationProviderImpl(
    private val context: Context,
) : NetworkConfigurationProvider {

    /**
     * The hard cast means a missing connectivity service fails on first use, whereas the telephony
     * lookup below uses a safe cast and yields null instead.
     */
    private val connectivityManager by lazy {
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    }

    private val telephonyManager by lazy {
        context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
    }

    /**
     * isConnected and currentNetworkType each query the active network's capabilities separately
     * rather than sharing networksCapabilities.
     */
    private fun buildNetworkConfiguration(): NetworkConfiguration {
        val networksCapabilities = getCurrentNetworkCapabilities()
        val networkConfiguration = NetworkConfiguration(
            isConnected = networksCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true,
            currentNetworkType = getConnectedNetworkType(),
            mobileNetworkType = getMobileNetworkType(),
            mobileOperatorName = getMobileOperatorName()
        )
        return networkConfiguration
    }

    private fun getConnectedNetworkType(): NetworkType {
        val networksCapabilities = getCurrentNetworkCapabilities()
        val isInternetCapable = networksCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        // After this early return the compiler smart-casts networksCapabilities to non-null, which
        // is why hasTransport below needs no safe call.
        if (!isInternetCapable) return Disconnected

        // List order sets the priority when a network reports several transports; for example, one
        // with both cellular and VPN transports maps to Mobile, and one with none of these five
        // maps to Other.
        return listOf(
            TRANSPORT_CELLULAR to Mobile,
            TRANSPORT_WIFI to WiFi,
            TRANSPORT_BLUETOOTH to Bluetooth,
            TRANSPORT_ETHERNET to Ethernet,
            TRANSPORT_VPN to VPN
        ).firstOrNull { (transferType, _) -> networksCapabilities.hasTransport(transferType) }
            ?.second
            ?: Other
    }

    /**
     * Below API 23 there is no activeNetwork, so this returns the first network whose legacy type
     * matches the active one; with two networks of the same type it may not be the exact active
     * network.
     */
    private fun getCurrentNetwork(): Network? =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val activeNetworkType = connectivityManager.activeNetworkInfo?.type
            connectivityManager.allNetworks.firstOrNull { network ->
                connectivityManager.getNetworkInfo(network)?.type == activeNetworkType
            }
        } else {
            connectivityManager.activeNetwork
        }

    private fun getCurrentNetworkCapabilities(): NetworkCapabilities? =
        getCurrentNetwork()?.let { currentNetwork ->
            connectivityManager.getNetworkCapabilities(currentNetwork)
        }

    /**
     * Network info of the mobile network, which is not necessarily the active network.
     */
    private fun getMobileNetworInfo(): NetworkInfo? = connectivityManager.getNetworkInfo(getMobileNetwork())

    @Suppress("DEPRECATION")
    private fun getMobileNetwork(): Network? {
        // Pairs every network with its capabilities and keeps only those with a cellular
        // transport; networks whose capabilities are null are dropped.
        val mobileNetworks = connectivityManager
            .allNetworks
            ?.map { Pair(it, connectivityManager.getNetworkCapabilities(it)) }
            ?.filter { (_, networkCapabilities) -> networkCapabilities?.hasTransport(TRANSPORT_CELLULAR) ?: false }
        val transportMobileNetworkWithInternet =
            mobileNetworks?.firstOrNull { (_, networkCapabilities) ->
                networkCapabilities?.hasCapability(NET_CAPABILITY_INTERNET) == true
            }
        // Prefers a cellular network with internet capability, otherwise falls back to any
        // cellular network, and returns null when there is none.
        return transportMobileNetworkWithInternet?.first ?: mobileNetworks?.firstOrNull()?.first
    }

    private fun getMobileNetworkCapabilities(): NetworkCapabilities? =
        getMobileNetwork()?.let { mobileNetwork ->
            connectivityManager.getNetworkCapabilities(mobileNetwork)
        }

    private fun getMobileNetworkType(): MobileNetworkType? {
        val networkCapabilities = getMobileNetworkCapabilities()

        // True only when the chosen cellular network has internet capability; otherwise no
        // generation is reported.
        val isMobileNetworkType =
            networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

        return if (isMobileNetworkType) {
            // The elvis return leaves the whole function with null when the mobile NetworkInfo is
            // unavailable, not just this when branch.
            when (getMobileNetworInfo()?.subtype ?: return null) {
                NETWORK_TYPE_GPRS,
                NETWORK_TYPE_EDGE,
                NETWORK_TYPE_CDMA,
                NETWORK_TYPE_IDEN,
                NETWORK_TYPE_GSM -> MobileNetworkType._2G
                NETWORK_TYPE_UMTS,
                NETWORK_TYPE_EVDO_0,
                NETWORK_TYPE_EVDO_A,
                NETWORK_TYPE_HSDPA,
                NETWORK_TYPE_HSUPA,
                NETWORK_TYPE_HSPA,
                NETWORK_TYPE_EVDO_B,
                NETWORK_TYPE_HSPAP -> MobileNetworkType._3G
                // IWLAN is grouped with LTE as 4G; any subtype not listed in the three branches,
                // such as an unknown or newer one, becomes OTHER.
                NETWORK_TYPE_LTE,
                NETWORK_TYPE_IWLAN -> MobileNetworkType._4G

                else -> MobileNetworkType.OTHER
            }
        } else {
            null
        }
    }

    /**
     * Returns null when the device provides no telephony service, because the safe cast above
     * leaves telephonyManager null.
     */
    fun getMobileOperatorName(): String? = telephonyManager?.networkOperatorName

    /**
     * Returns network configuration values for the current connected network.
     *
     * Keep in mind the network configuration values are only a snapshot of the network configuration at the time
     * the [NetworkConfiguration] object has been retrieved using [NetworkConfigurationProvider.getNetworkConfiguration].
     */
    override fun getNetworkConfiguration(): NetworkConfiguration = buildNetworkConfiguration()

}
