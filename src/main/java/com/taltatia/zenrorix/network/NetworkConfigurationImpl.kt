/*
 * Reports the device's connectivity through the deprecated NetworkInfo API: whether the active
 * network is connected, which transport it uses, the generation of a connected mobile network and
 * the carrier name. No state is kept, and each query fetches the system service again. Two private
 * getters feed the public methods. currentNetworkInfo reads the active network for isConnected and
 * getType. mobileNetworkInfo looks for a mobile network even when another network is active, and
 * getMobileNetworkType uses it.
 */
package com.taltatia.zenrorix.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import com.taltatia.network.connectivity.MobileNetworkType

class NetworkConfigurationImpl(private val context: Context) : NetworkConfiguration {

    override fun isConnected(): Boolean {
        val networkInfo = currentNetworkInfo
        return networkInfo != null && networkInfo.isConnected
    }

    override fun getType(): NetworkConfiguration.Type {
        val networkInfo = currentNetworkInfo
        // Both a null NetworkInfo (no service or no active network) and a known but unconnected
        // network map to Disconnected.
        val type = if (networkInfo == null || !networkInfo.isConnected) {
            NetworkConfiguration.Type.Disconnected
        } else {
            // Only the legacy ConnectivityManager type constants listed here are told apart, and
            // any other value falls to Other.
            when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> NetworkConfiguration.Type.WiFi
                ConnectivityManager.TYPE_MOBILE -> NetworkConfiguration.Type.Mobile
                ConnectivityManager.TYPE_ETHERNET -> NetworkConfiguration.Type.Ethernet
                ConnectivityManager.TYPE_BLUETOOTH -> NetworkConfiguration.Type.Bluetooth
                ConnectivityManager.TYPE_WIMAX -> NetworkConfiguration.Type.WiMax
                ConnectivityManager.TYPE_VPN -> NetworkConfiguration.Type.VPN
                else -> NetworkConfiguration.Type.Other
            }
        }
        return  type
    }

    override fun getMobileNetworkType(): MobileNetworkType? {
        // This uses mobileNetworkInfo instead of the active network, so on API 21 and later a
        // connected mobile network is still classified while WiFi is the active one.
        val networkInfo = mobileNetworkInfo
        return if (networkInfo == null || !networkInfo.isConnected) {
            null
        } else {
            // Radio subtypes are grouped by generation; for example, NETWORK_TYPE_HSPAP yields
            // _3G, while any subtype not listed here yields OTHER.
            when (networkInfo.subtype) {
                TelephonyManager.NETWORK_TYPE_GPRS, // 2G
                TelephonyManager.NETWORK_TYPE_EDGE, // 2G
                TelephonyManager.NETWORK_TYPE_CDMA, // 2G
                TelephonyManager.NETWORK_TYPE_IDEN, // 2G
                TelephonyManager.NETWORK_TYPE_GSM -> MobileNetworkType._2G // 2G
                TelephonyManager.NETWORK_TYPE_UMTS, // 3G
                TelephonyManager.NETWORK_TYPE_EVDO_0, // 3G
                TelephonyManager.NETWORK_TYPE_EVDO_A, // 3G
                TelephonyManager.NETWORK_TYPE_HSDPA, // 3G
                TelephonyManager.NETWORK_TYPE_HSUPA, // 3G
                TelephonyManager.NETWORK_TYPE_HSPA, // 3G
                TelephonyManager.NETWORK_TYPE_EVDO_B, // 3G
                TelephonyManager.NETWORK_TYPE_HSPAP -> MobileNetworkType._3G // 3G
                TelephonyManager.NETWORK_TYPE_LTE,  // 4G
                TelephonyManager.NETWORK_TYPE_IWLAN -> MobileNetworkType._4G  // 4G
                else -> MobileNetworkType.OTHER
            }
        }
    }

    override fun getMobileNetworkName(): String? {
        // The as? cast gives null instead of throwing when the service is absent or of another
        // type, and the method then returns null.
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        return telephonyManager?.networkOperatorName
    }

    /**
     * If connected to any network, returns NetworkInfo object containing
     * information about the network. Otherwise returns null.
     *
     * @return NetworkInfo about the currently active network. If there is no
     * connected network then returns null.
     */
    @Suppress("DEPRECATION")
    private val currentNetworkInfo: NetworkInfo?
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
            return connectivityManager.activeNetworkInfo
        }

    /**
     * If connected to a mobile network, returns NetworkInfo object containing information about
     * that network. Otherwise returns null.
     *
     * @return NetworkInfo about mobile network.
     */
    @Suppress("DEPRECATION")
    private val mobileNetworkInfo: NetworkInfo?
        get() {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return null
            return if (Build.VERSION.SDK_INT  >= Build.VERSION_CODES.LOLLIPOP) {
                // Every network the system knows is mapped to its NetworkInfo, and the first one
                // with the mobile type is taken. getNetworkInfo may return null, hence the
                // null-safe type check. The caller checks whether the network is connected.
                connectivityManager.allNetworks.map { connectivityManager.getNetworkInfo(it) }.firstOrNull { it?.type == ConnectivityManager.TYPE_MOBILE }
            } else {
                // Before Lollipop only the active network is inspected, so a mobile network that
                // is not active is not found.
                val netInfo = connectivityManager.activeNetworkInfo
                if (netInfo != null && netInfo.type == ConnectivityManager.TYPE_MOBILE)
                    netInfo
                else
                    null
            }
        }
}
