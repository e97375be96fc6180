package com.taltatia.zenrorix

import android.app.Application
import android.preference.PreferenceManager
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit

/**
 * The app's urls come from the basic config that the portal api (its url overridable in the
 * settings, here a local server) returns, plus the parameters UrlBuilder adds from the settings.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class BasicConfigUrlTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    private val executor = Executors.newSingleThreadExecutor()

    @Before
    fun forgetAnEarlierConfig() {
        // The config is loaded once per process; an earlier test's app may have loaded its own.
        FromStart.forgetBasicConfig()
    }

    @After
    fun tearDown() {
        executor.shutdownNow()
        server.shutdown()
        stopKoin()
    }

    @Test
    fun urlsAreBuiltFromTheBasicConfigAndTheSettings() {
        server.enqueue(MockResponse().setBody(BASIC_CONFIG))
        server.start()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("api_url", server.url("/portal/").toString())
            .putString("sector_filter", "food")
            .commit()
        val component = AppDependencyInjection.getComponent(app)
        val deviceType = component.installationManager().deviceType

        val popular = onWorker {
            component.urlBuilderFactory().createBuilder("brochuresListPopularV2")
                .query("red shoes").limit(10).sectorFilter().distance().buildUrl()
        }
        assertEquals(
            "http://localhost:8080/brochures/popular?device=$deviceType&query=red+shoes&limit=10" +
                "&sectorFilter=food&maxDistance=30.0",
            popular
        )
        // "domain/key" entries are read with a version through their own lookup, unchanged.
        assertEquals(
            "http://localhost:8080/offers/list",
            onWorker { component.urlBuilderFactory().createBuilder("offers", "list").buildUrl() }
        )
        // The config is fetched once, with the device type.
        assertEquals("/portal/api/v1/basicConfig?device=$deviceType", server.takeRequest().path)
        assertEquals(1, server.requestCount)

        val unknown = runCatching {
            onWorker { component.urlBuilderFactory().createBuilder("noSuchKey").buildUrl() }
        }.exceptionOrNull()
        assertTrue(unknown?.cause is IllegalArgumentException)
    }

    @Test
    fun distancesAreInKilometresWhenTheConfigIsNotInMiles() {
        server.enqueue(MockResponse().setBody(BASIC_CONFIG))
        server.start()
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putString("api_url", server.url("/portal/").toString()).commit()
        val component = AppDependencyInjection.getComponent(app)
        onWorker { component.urlBuilderFactory().createBuilder("offers", "list").buildUrl() }
        FromStart.chooseLocation(UserLocation(52.52, 13.40, "Berlin"))

        // 0.01 degrees of latitude further north are 1.11 km
        assertEquals("1.11km", component.locationHelper().getPrettyDistanceToLocation(52.53, 13.40))
    }

    /**
     * The basic config is loaded blocking and handed over on the main thread, so the url is built
     * on a worker while the test idles the main looper, as the app does from its io threads.
     */
    private fun onWorker(block: () -> String): String {
        val future: Future<String> = executor.submit(Callable { block() })
        idleUntil("the url is built") { future.isDone }
        return future.get(1, TimeUnit.MILLISECONDS)
    }

    private companion object {
        const val BASIC_CONFIG = """{
            "basicDistance": {"maxDistance": 30.0, "isMile": false},
            "baseLocation": {"lat": 52.52, "lng": 13.40, "locality": "Berlin"},
            "brochuresListPopularV2": {"requestUrl": "http://localhost:8080/brochures/popular"},
            "offers": {"list": {"requestUrl": "http://localhost:8080/offers/list"}}
        }"""
    }
}
