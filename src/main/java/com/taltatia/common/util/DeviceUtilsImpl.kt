/*
 * Answers device, app and connectivity queries for the DeviceUtils interface, using Android system
 * services fetched once at construction. Build fields are captured when the object is created, and
 * the app version and smartphone flag are computed lazily on first read. Connectivity and SIM
 * values are queried again on every read.
 */
package com.taltatia.common.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils

internal class DeviceUtilsImpl(private val context: Context) :
    DeviceUtils {
    private val smartphone: Boolean by lazy { ScreenUtils.INSTANCE.isSmartphone(context) }

    /**
     * A NameNotFoundException is printed and reported as "UNKNOWN", and that result is cached like
     * a real version.
     */
    override val appVersion: String by lazy {
        try {
            context.packageManager.getPackageInfo(
                context.applicationContext.packageName,
                0
            ).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "UNKNOWN"
        }
    }

    override val deviceModel: String = Build.MODEL
    override val deviceManufacturer: String = Build.MANUFACTURER
    override val osVersion: Int = Build.VERSION.SDK_INT

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val telephonyManager =
        context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    /**
     * Returns true when any network with the given transport advertises the internet capability,
     * whether or not it is the active network. Validation of the connection is not checked.
     */
    private fun isConnectedToNetwork(transport: Transport): Boolean {
        val networkCapabilities = connectivityManager.allNetworks
            .mapNotNull { connectivityManager.getNetworkCapabilities(it) }
            .filter { networkCapabilities -> networkCapabilities.hasTransport(transport.transportType) }
        return networkCapabilities.any { it.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    }

    /**
     * WiFi is tested first, so a device with both WiFi and cellular internet reports "WIFI"; with
     * neither it reports "UNSPECIFIED".
     */
    override val connectionType: String
        get() = if (isConnectedToNetwork(Transport.WiFi)) "WIFI"
        else if (isConnectedToNetwork(Transport.Cellular)) "MOBILE"
        else "UNSPECIFIED"

    override val rateIntent: Intent
        get() {
            val uri = Uri.parse("market://details?id=" + context.applicationContext.packageName)
            return Intent(Intent.ACTION_VIEW, uri)
        }

    override val simOperatorName: String
        get() {
            val carrierName = telephonyManager.simOperatorName
            // A null or empty carrier name yields "Unknown".
            return if (TextUtils.isEmpty(carrierName)) "Unknown" else carrierName
        }

    override val isNetworkAvailable: Boolean
        get() {
            // From API 23, the active network's capabilities are checked for internet, and a
            // missing network or capability set gives false. Older releases fall back to
            // NetworkInfo's connected-or-connecting state.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                connectivityManager.activeNetwork?.let { network ->
                    connectivityManager.getNetworkCapabilities(
                        network
                    )
                }?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            } else {
                connectivityManager.activeNetworkInfo?.isConnectedOrConnecting() ?: false
            }
        }

    override val isWifi: Boolean
        get() = isConnectedToNetwork(Transport.WiFi)

    override val isSmartphone: Boolean
        get() = smartphone
}
