/*
 * Sends one request through the app's HTTP client to a MockWebServer and reads back the headers
 * the server received. ZenrorixHeaderParams gets real preferences storage and proxy objects that
 * answer chosen method names. HeadersInterceptor, built from those params and the same location
 * helper, adds the headers, and TaltatiaHttpClientBuilder puts the interceptor into the client.
 * The server starts when the test object is created and is shut down after each test.
 */
package com.taltatia.zenrorix.network

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.network.CacheManagerImpl
import com.taltatia.common.network.HeadersInterceptor
import com.taltatia.common.network.HostAuthorizationConfig
import com.taltatia.common.network.TaltatiaHttpClientBuilder
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.utils.DeviceUtils
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/**
 * The app's own header values (delivery channel, market, device kind, installation, account,
 * location) reach the server through the app's HTTP client.
 */
@RunWith(RobolectricTestRunner::class)
class ZenrorixHeaderParamsTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * Started at construction so server.url can be called inside the test.
     */
    private val server = MockWebServer().apply { start() }

    @After
    fun stopServer() {
        server.shutdown()
    }

    @Test
    fun aTabletsRequestCarriesTheAppsHeaderValues() {
        val settings = SharedPreferencesStorage(context)
        // The account id is read from this preference key and expected under the
        // taltatia_account_id header.
        settings.saveStringValue("PREFS_TALTATIA_ACCOUNT_ID", "acc-7")
        // Only getUserLocation is answered; the params and the interceptor share this instance.
        val location = fake(LocationHelper::class.java, "getUserLocation" to UserLocation(48.1, 11.6, null))
        val params = ZenrorixHeaderParams(
            context,
            fake(InstallationManager::class.java, "getInstallationOrSessionId" to "inst-9"),
            location,
            fake(DeviceUtils::class.java, "isSmartphone" to false),
            settings
        )
        val interceptor = HeadersInterceptor(params, null, HostAuthorizationConfig(context), settings, location)
        val client = TaltatiaHttpClientBuilder(interceptor, null, CacheManagerImpl(context)).build()
        server.enqueue(MockResponse().setBody("{}"))

        // Closing the response releases the connection; takeRequest then returns the request the
        // server recorded.
        client.newCall(Request.Builder().url(server.url("/x")).build()).execute().close()

        val request = server.takeRequest()
        assertEquals("local", request.getHeader("delivery_channel"))
        assertEquals("de", request.getHeader("market"))
        assertEquals("tablet.native", request.getHeader("user_platform_category"))
        assertEquals("19.15.0", request.getHeader("appVersion"))
        assertEquals("inst-9", request.getHeader("X-Installation-ID"))
        assertEquals("acc-7", request.getHeader("taltatia_account_id"))
        // The location header carries the latitude from the getUserLocation answer, 48.1.
        assertEquals("48.1", request.getHeader("user_location_lat"))
    }

    /**
     * A listed method name returns its paired value; any other method returns false when its
     * return type is primitive boolean and null otherwise, because a proxy cannot return null
     * where a primitive is expected.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            answers.toMap()[method.name] ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
