package com.taltatia.network

import android.content.Context
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.app.ApplicationFeatures
import com.taltatia.common.app.ApplicationInfo
import com.taltatia.common.app.Brand
import com.taltatia.common.app.BuildType
import com.taltatia.common.app.DeliveryChannel
import com.taltatia.common.app.Flavor
import com.taltatia.common.app.Market
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.network.client.HeadersInjector
import com.taltatia.network.config.ApiConfigProvider
import com.taltatia.network.config.ApiConfiguration
import com.taltatia.network.config.ApiCredentials
import okhttp3.Credentials
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class NetworkModuleTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server with an empty
     * response queue.
     */
    private val server = MockWebServer()
    /**
     * deviceUtils reads this on every isNetworkAvailable call, so a test can set it to false
     * midway to look offline.
     */
    private var networkAvailable = true
    private lateinit var network: NetworkModule

    /**
     * A fixed device on WiFi whose only varying answer is isNetworkAvailable.
     */
    private val deviceUtils = object : DeviceUtils {
        override fun isSmartphone() = true
        override fun isWifi() = true
        override fun isNetworkAvailable() = networkAvailable
        override fun getMaxMemory() = 0
        override fun getRateIntent(): Intent? = null
        override fun getSimOperatorName() = ""
        override fun getDeviceModel() = "Pixel"
        override fun getDeviceManufacturer() = "Google"
        override fun getAppVersion() = "10.1"
        override fun getConnectionType() = "WIFI"
        override fun isConnectedToNetwork(networkType: Int) = true
    }

    @Before
    fun setUp() {
        server.start()
        // the APIs that get the Authorization header are addressed as 127.0.0.1, everything else as localhost
        val authorized = "http://127.0.0.1:${server.port}/"
        // The strings asserted as request headers come from here: app version, platform, delivery
        // channel, OS version and user agent.
        val applicationInfo = ApplicationInfo(
            "de.zenrorix.android", "Zenrorix", false, Brand.box_impl("zenrorix"), Flavor.ZENRORIX, "10.1", 101,
            "android", BuildType.RELEASE, DeliveryChannel("play"), Market.box_impl("de"), Locale.GERMANY, "phone",
            "14", 34, ApplicationFeatures(false, false, false, false, false), "Zenrorix/10.1 (Android)"
        )
        val apiConfigProvider = object : ApiConfigProvider {
            override val apiConfiguration = ApiConfiguration(authorized, authorized, authorized, authorized,
                authorized, authorized, authorized, authorized, authorized)
            // This id and secret come back as the Basic credentials of the token request.
            override suspend fun getApiCredentials() = ApiCredentials("app-client", "app-secret")
        }
        startKoin {
            modules(module {
                single<Context> { ApplicationProvider.getApplicationContext() }
                single { applicationInfo }
                single<ApiConfigProvider> { apiConfigProvider }
                single<DeviceUtils> { deviceUtils }
                single { JsonSerializer() }
            })
        }
        network = NetworkModule()
    }

    @After
    fun tearDown() {
        // Koin is stopped so that the next test's startKoin does not fail on a context that is
        // already running.
        stopKoin()
        server.shutdown()
    }

    private fun localUrl(path: String) = server.url(path)

    /**
     * Same server, reached through the host that the configuration names, so these requests get
     * authorization.
     */
    private fun authorizedUrl(path: String) = HttpUrl.get("http://127.0.0.1:${server.port}$path")

    @Test
    fun requestsCarryTheAppHeadersAndInjectedOnes() {
        network.addHeadersInjector(object : HeadersInjector {
            override fun getHeaders(url: HttpUrl) = mapOf("installation_id" to "inst-1", "market" to "at")
        })
        server.enqueue(MockResponse().setBody("ok"))

        // Only one response is queued, so the single recorded request must be this shelf call,
        // with no token fetch before it.
        network.unauthenticatedOkHttpClient.newCall(Request.Builder().url(localUrl("/shelf")).build()).execute().close()

        val request = server.takeRequest()
        assertEquals("10.1", request.getHeader("appVersion"))
        assertEquals("android", request.getHeader("platform"))
        assertEquals("play", request.getHeader("delivery_channel"))
        assertEquals("14", request.getHeader("user_platform_os_ver"))
        assertEquals("Zenrorix/10.1 (Android)", request.getHeader("User-Agent"))
        assertEquals("inst-1", request.getHeader("installation_id"))
        // an injector overrides a default header of the same name
        assertEquals("at", request.getHeader("market"))
        // localhost is none of the configured API hosts
        assertNull(request.getHeader("Authorization"))
    }

    @Test
    fun apiHostsGetABearerTokenFetchedWithTheClientCredentials() {
        // The answers are queued in call order: the token is fetched before the real request goes
        // out.
        server.enqueue(MockResponse().setBody("""{"access_token":"tok-1","expires_in":3600}"""))
        server.enqueue(MockResponse().setBody("content"))

        network.unauthenticatedOkHttpClient.newCall(Request.Builder().url(authorizedUrl("/v2/brochures/1")).build()).execute().close()

        val tokenRequest = server.takeRequest()
        // The token call goes to the same host, with grant_type=client_credentials as its query.
        assertEquals("/oauth/token?grant_type=client_credentials", tokenRequest.path)
        assertEquals(Credentials.basic("app-client", "app-secret"), tokenRequest.getHeader("Authorization"))
        // The second recorded request is the original call, carrying the token from the first
        // answer.
        assertEquals("Bearer tok-1", server.takeRequest().getHeader("Authorization"))
    }

    @Test
    fun cachedClientKeepsUncacheableAnswersForAnHour() {
        server.enqueue(MockResponse().setBody("""{"access_token":"tok-1","expires_in":3600}"""))
        // Both headers forbid caching, yet the cached client must still store this answer.
        server.enqueue(MockResponse().setBody("shelf v1").setHeader("Cache-Control", "no-cache").setHeader("Pragma", "no-cache"))
        // shelf v2 is never requested; a cache miss on the second load would return it instead of
        // shelf v1.
        server.enqueue(MockResponse().setBody("shelf v2"))
        val client = network.authenticatedCachedOkHttpClient
        // Every load is a new call on the same client, so a repeated shelf v1 can only come from
        // the client's cache.
        fun load() = client.newCall(Request.Builder().url(authorizedUrl("/shelf")).build()).execute().use { it.body()!!.string() }

        assertEquals("shelf v1", load())
        assertEquals("shelf v1", load())
        // offline, the cache answers as well
        networkAvailable = false
        assertEquals("shelf v1", load())
        assertEquals(2, server.requestCount) // token + one shelf request
    }

    @Test
    fun aTokenRejectedTwiceIsRenewed() {
        server.enqueue(MockResponse().setBody("""{"access_token":"tok-1","expires_in":3600}"""))
        // The queue holds a token, two 401s, a new token and the content: five requests in all.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setBody("""{"access_token":"tok-2","expires_in":3600}"""))
        server.enqueue(MockResponse().setBody("content"))

        val response = network.authenticatedOkHttpClient.newCall(Request.Builder().url(authorizedUrl("/v2/offers/1")).build()).execute()

        assertEquals("content", response.body()!!.string())
        // Index 0 and index 3 are token requests; indices 1, 2 and 4 are the three attempts at the
        // content.
        val authorizations = (1..5).map { server.takeRequest().getHeader("Authorization") }
        // the first 401 is retried with the same token, the second one fetches a new token
        assertEquals(listOf("Bearer tok-1", "Bearer tok-1", "Bearer tok-2"), listOf(authorizations[1], authorizations[2], authorizations[4]))
    }
}
