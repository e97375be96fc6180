/*
 * Each test starts a MockWebServer, builds MamTrackingApiImpl with an OkHttp client whose
 * interceptor sends every request to that server, calls track, and checks either the outcome or
 * the request the server recorded.
 */
package com.taltatia.zenrorix.tracking.platforms.mam

import com.taltatia.common.network.HttpClientBuilder
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/**
 * MAM tracking calls reach the MAM endpoint (a MockWebServer on localhost; the injected HTTP
 * client sends the app's mam_server requests there).
 */
@RunWith(RobolectricTestRunner::class)
class MamTrackingApiImplTest {

    private val server = MockWebServer()

    private lateinit var api: MamTrackingApiImpl

    /**
     * linkedMapOf keeps insertion order, so the query reads device then referrer; the other fields
     * become path segments in the order the path assertion expects.
     */
    private val parameters = MamTrackingParameters(
        appName = "com-taltatia-zenrorix",
        appVersion = "19.15.0",
        installationId = "inst-1",
        action = 10000,
        timestamp = 1700000000L,
        additionalParameters = linkedMapOf("device" to "android", "referrer" to "none")
    )

    @Before
    fun setUp() {
        server.start()
        val toServer = HttpClientBuilder {
            // Only host and port are replaced; the scheme, path and query stay as the API built
            // them, and the path assertion reads those.
            OkHttpClient.Builder().addInterceptor { chain ->
                val url = chain.request().url().newBuilder()
                    .host(server.hostName).port(server.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }.build()
        }
        api = MamTrackingApiImpl(RuntimeEnvironment.getApplication(), toServer)
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun trackCallsTheMamEndpointWithPathAndQuery() {
        server.enqueue(MockResponse().setResponseCode(200))

        // awaitDone caps the wait at 5 seconds, so a call that never ends fails the test instead
        // of hanging it.
        api.track(parameters).test().awaitDone(5, TimeUnit.SECONDS).assertComplete()

        // takeRequest returns null when nothing arrives in time, and !! turns that into a test
        // failure.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("GET", request.method)
        assertEquals(
            "/mam/v1/track/com-taltatia-zenrorix/19.15.0/inst-1/10000/1700000000?device=android&referrer=none",
            request.path
        )
    }

    @Test
    fun serverErrorFailsTheCall() {
        server.enqueue(MockResponse().setResponseCode(500))

        // A 500 status must reach the subscriber as an error, not as completion.
        api.track(parameters).test().awaitDone(5, TimeUnit.SECONDS).assertError(Throwable::class.java)
    }
}
