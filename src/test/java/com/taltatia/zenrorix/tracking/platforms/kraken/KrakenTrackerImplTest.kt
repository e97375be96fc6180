/*
 * Tests KrakenTrackerImpl, which listens on the notifier and posts JSON events to the compound url
 * given to its constructor, here a MockWebServer path. Both io and computation run on trampoline,
 * so the tracker's work runs on the thread that notifies. Each test still waits up to five seconds
 * in takeRequest. setUp queues two empty responses, which covers every test. An app-start event is
 * posted only for a shelf outcome that follows AppStarted.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken

import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.google.gson.JsonParser
import com.taltatia.common.network.HeadersInterceptor
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.events.ActivityCreated
import com.taltatia.zenrorix.tracking.events.AppStarted
import com.taltatia.zenrorix.tracking.events.ManualLocationSet
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromApi
import com.taltatia.zenrorix.tracking.events.ShelfViewLoadEndedWithError
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * Kraken (v1) performance events are posted to the compound event URL (a MockWebServer on
 * localhost).
 */
@RunWith(RobolectricTestRunner::class)
class KrakenTrackerImplTest {

    private val server = MockWebServer()

    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = Schedulers.trampoline()
        override fun computation(): Scheduler = Schedulers.trampoline()
    }

    private val notifier = TrackingEventNotifierImpl(schedulers)

    /** The app's headers need the whole account/location graph; these requests go without. */
    private val noHeaders = object : HeadersInterceptor(null, null, null, null, null) {
        override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
    }

    private lateinit var tracker: KrakenTrackerImpl

    @Before
    fun setUp() {
        server.start()
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        // The compound url ends with a slash, and the posted path must match it exactly.
        tracker = KrakenTrackerImpl(notifier, schedulers, noHeaders, server.url("/kraken/compound/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    @Test
    fun coldStartIsPostedOnceWhenTheShelfHasLoaded() {
        // AppStarted is stamped 1500 ms in the past, so the duration posted later is at least
        // 1500.
        notifier.notifyEvent(AppStarted(System.currentTimeMillis() - 1_500))
        notifier.notifyEvent(ActivityCreated(Intent()))
        notifier.notifyEvent(ShelfLoadedFromApi(12))
        // Another shelf load in the same process is no app start.
        notifier.notifyEvent(ShelfLoadedFromApi(12))

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertEquals("/kraken/compound/", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        assertEquals("app_start", body["event_name"].asString)
        // An ActivityCreated with an empty Intent leads to the source "Direct".
        assertEquals("Direct", body["source"].asString)
        assertEquals("success", body["status"].asString)
        assertEquals("shelf", body["landing_screen"].asString)
        assertTrue(body["duration"].asLong >= 1_500)
        // Exactly one request shows that the second shelf load posted nothing.
        assertEquals(1, server.requestCount)
    }

    @Test
    fun shelfErrorIsPostedAsErrorAndWarmStartsAreNot() {
        // A shelf load before any AppStarted posts nothing.
        notifier.notifyEvent(ShelfLoadedFromApi(3))
        assertEquals(0, server.requestCount)

        notifier.notifyEvent(AppStarted(System.currentTimeMillis()))
        // An error after AppStarted is posted with status "error".
        notifier.notifyEvent(ShelfViewLoadEndedWithError())

        val body = JsonParser.parseString(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).asJsonObject
        assertEquals("error", body["status"].asString)
    }

    @Test
    fun manualLocationWithoutPriceLevelIsPostedWithAnUnknownOne() {
        // This place is given a location only, with no price level.
        notifier.notifyEvent(ManualLocationSet(Place.builder().setLocation(LatLng(48.14, 11.58)).build()))

        val body = JsonParser.parseString(server.takeRequest(5, TimeUnit.SECONDS)!!.body.readUtf8()).asJsonObject
        assertEquals("unknown", body["place"].asJsonObject["priceLevel"].asString)
    }

    @Test
    fun performanceEventIsPostedToItsUrlWithItsAttributes() {
        // A performance event carries its own url, and the tracker posts to that url rather than
        // the compound one.
        val event = KrakenPerformanceEvent(server.url("/kraken/perf/").toString(), "image_load")
        event.setAttribute("Duration", 120)
        event.setAttribute("screen", "shelf")

        tracker.logPerformanceEvent(event)

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/kraken/perf/", request.path)
        val body = JsonParser.parseString(request.body.readUtf8()).asJsonObject
        // The "Duration" attribute of 120 comes back under the lowercase key "duration" as the
        // string "120", while "screen" keeps its key.
        assertEquals("120", body["duration"].asString)
        assertEquals("shelf", body["screen"].asString)
    }
}
