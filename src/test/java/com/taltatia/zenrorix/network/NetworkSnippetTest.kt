/*
 * Builds NetworkSnippetProvider on NetworkConfigurationImpl, which reads the Robolectric shadows
 * of ConnectivityManager and TelephonyManager. connect removes every known network, adds one
 * connected network of the given type and subtype, and makes it active. Each snippet read
 * therefore reflects only the last connect call. Tests compare either the whole snippet or single
 * fields of it.
 */
package com.taltatia.zenrorix.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.NetworkSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.NetworkSnippetProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The Kraken v3 network snippet as the app's own connection reader fills it: on mobile the
 * generation's friendly name, otherwise the connection type, with the operator as carrier.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkSnippetTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shadow lets the test install networks and the active network info directly.
     */
    private val connectivity = shadowOf(context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
    private val provider = NetworkSnippetProvider(NetworkConfigurationImpl(context))

    /**
     * Clears earlier networks first, so a second call in the same test does not leave two networks
     * behind.
     */
    private fun connect(type: Int, subtype: Int) {
        val info = ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, type, subtype, true, NetworkInfo.State.CONNECTED
        )
        connectivity.clearAllNetworks()
        connectivity.addNetwork(ShadowNetwork.newInstance(1), info)
        connectivity.setActiveNetworkInfo(info)
    }

    @Test
    fun mobileNetworkIsReportedByGenerationWithTheCarrier() {
        shadowOf(context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).setNetworkOperatorName("Telekom")
        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_LTE)
        // An LTE subtype on a mobile connection yields type 4G, with the operator name as carrier.
        assertEquals(NetworkSnippet(null, false, true, "Telekom", "4G"), provider.snippet)

        connect(ConnectivityManager.TYPE_MOBILE, TelephonyManager.NETWORK_TYPE_EDGE)
        // EDGE maps to 2G, so the reported type follows the mobile subtype.
        assertEquals("2G", provider.snippet.type)
    }

    @Test
    fun wifiIsReportedByTypeNameAndIsNotCellular() {
        // Subtype 0 is passed for Wi-Fi; the type name WiFi is reported instead of a generation.
        connect(ConnectivityManager.TYPE_WIFI, 0)
        val snippet = provider.snippet
        assertEquals(true, snippet.wifi)
        assertEquals(false, snippet.cellular)
        assertEquals("WiFi", snippet.type)
    }
}
