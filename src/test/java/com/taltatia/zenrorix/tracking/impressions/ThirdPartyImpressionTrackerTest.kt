/*
 * Drives ThirdPartyImpressionTrackerImpl end to end. A brochure impression notified on a
 * TrackingEventNotifierImpl is matched by publisher id and placement against the publisher list
 * that ThirdPartyImpressionParserImpl holds. The matching url templates are filled with the
 * impression's values and sent to a MockWebServer through ThirdPartyTrackingApiImpl. Work on io
 * runs on one TestScheduler, so nothing goes out until a test advances its virtual clock. setUp
 * has to start the server before it builds the list, because the templates embed the server's url,
 * and it flushes io once so the work queued during construction runs first.
 */
package com.taltatia.zenrorix.tracking.impressions

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.taltatia.common.caching.ExpiringLruCache
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.network.CacheManagerImpl
import com.taltatia.common.network.HeaderParams
import com.taltatia.common.network.HeadersInterceptor
import com.taltatia.common.network.HostAuthorizationConfig
import com.taltatia.common.network.TaltatiaHttpClientBuilder
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.FromStart.request
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.network.NetworkConfiguration
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.BrochureImpressionGenerateUseCase
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType
import com.taltatia.zenrorix.tracking.events.BrochureImpression
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * A brochure impression notified through the app's TrackingEventNotifier makes the third-party
 * impression tracker call the publisher's tracking urls, batched every 20 seconds (from the start
 * too, against the local server).
 */
@RunWith(RobolectricTestRunner::class)
class ThirdPartyImpressionTrackerTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    /**
     * A TestScheduler's clock moves only on advanceTimeBy or triggerActions. This lets the tests
     * check the 20-second batch without waiting in real time.
     */
    private val io = TestScheduler()
    private val schedulers = object : SchedulersProvider() {
        override fun io(): Scheduler = io
        // Computation runs on trampoline, so notifyEvent hands events to the tracker on the
        // calling thread.
        override fun computation(): Scheduler = Schedulers.trampoline()
    }
    private val notifier = TrackingEventNotifierImpl(schedulers)
    private lateinit var tracker: ThirdPartyImpressionTrackerImpl

    @Before
    fun setUp() {
        server.start()
        // Publisher "77" with placement "shelf" maps the "brochure" type to two templates. The
        // escaped dollar signs keep the placeholders literal for the tracker to fill; for example,
        // brochure 1234 yields /pixel?id=1234.
        val publishers = JSONObject()
            .put("77", JSONObject().put("shelf", JSONObject().put("brochure", listOf(
                server.url("/imp").toString() + "?b=\${brochureId}&t=\${timestamp}",
                server.url("/pixel").toString() + "?id=\${brochureId}"
            ).let { org.json.JSONArray(it) })))
        val parser = ThirdPartyImpressionParserImpl(
            object : ThirdPartyPublisherApi {
                override fun getTrackingPublisherList(): Single<JSONObject> = Single.just(publishers)
            },
            schedulers,
            ExpiringLruCache(4, TimeUnit.HOURS.toMillis(1))
        )
        // The online property is declared further down, but Kotlin initializes every property in
        // the constructor, so it is set before @Before runs. It always reports a connected WiFi
        // network.
        tracker = ThirdPartyImpressionTrackerImpl(notifier, ThirdPartyTrackingApiImpl(httpClientBuilder()), online, schedulers, parser)
        io.triggerActions()
    }

    /**
     * Only the from-start test creates a local server. The field is nullable so that tearDown
     * shuts it down only when it exists.
     */
    private var localServer: MockWebServer? = null

    @After
    fun tearDown() {
        server.shutdown()
        localServer?.shutdown()
        // stopKoin clears the process-wide Koin context, so a later test's application start does
        // not find one still running.
        stopKoin()
    }

    /**
     * From the start: the app's tracker sends a brochure impression to the tracking urls that the
     * server's publisher list names, with the next 20-second batch.
     */
    @Test
    @Config(application = MainApplication::class)
    fun fromTheStartAnImpressionReachesThePublishersTrackingUrl() {
        // The served list gives publisher 77 and placement "shelf" one template, so brochure 1234
        // should turn into a request for /pixel?id=1234.
        localServer = FromStart.server("/third-party-tracking/" to
            """{"77":{"shelf":{"brochure":["http://localhost:8080/pixel?id=${'$'}{brochureId}"]}}}""")

        // This test goes through the app's own component rather than the TestScheduler, so the
        // 20-second batch passes in real time; the 30-second wait in the assertion leaves room for
        // it.
        AppDependencyInjection.getComponent(context).trackingEventNotifier()
            .notifyEvent(BrochureImpression(brochureId = 1234, shelfPosition = 3, publisherId = 77, placement = "shelf"))

        assertEquals("GET", localServer!!.request("/pixel?id=1234", seconds = 30).method)
    }

    @Test
    fun brochureImpressionCallsThePublishersTrackingUrls() {
        // One empty response is queued for each of publisher 77's two templates.
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())

        notifier.notifyEvent(BrochureImpression(brochureId = 1234, shelfPosition = 3, publisherId = 77, placement = "shelf"))
        io.advanceTimeBy(20, TimeUnit.SECONDS)

        // The test does not fix the order of the two requests, so it checks that each expected
        // path is present. The imp request must carry a numeric timestamp.
        val paths = listOf(server.takeRequest(5, TimeUnit.SECONDS)!!, server.takeRequest(5, TimeUnit.SECONDS)!!)
            .onEach { assertEquals("GET", it.method) }
            .map { it.path }
        assertTrue(paths.toString(), paths.any { it.matches(Regex("/imp\\?b=1234&t=\\d+")) })
        assertTrue(paths.toString(), paths.contains("/pixel?id=1234"))
    }

    @Test
    fun premiumRetailerImpressionFromTheGenerateUseCaseCallsTheSameUrls() {
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())
        // This card reports premium retailer true and predicate field 42. The assertion on
        // /pixel?id=42 shows that the generated event uses 42 as its brochure id.
        val premiumCard = object : BrochureImpressionTrackingType {
            override fun getPlacement() = "shelf"
            override fun getFormat() = "ad_format__brochure_premium"
            override fun getDynamicBrochure() = false
            override fun getPremiumRetailer() = true
            override fun getPredicateField() = 42L
            override fun getBrochurePublisherId() = 77L
        }

        val event = BrochureImpressionGenerateUseCase().run(premiumCard, { 0 }, "shelf")
        notifier.notifyEvent(event)
        io.advanceTimeBy(20, TimeUnit.SECONDS)

        // requestCount counts only the requests already received, so both went out during
        // advanceTimeBy.
        assertEquals(2, server.requestCount)
        val paths = listOf(server.takeRequest().path, server.takeRequest().path)
        assertTrue(paths.toString(), paths.contains("/pixel?id=42"))
    }

    @Test
    fun requestsWaitForTheTwentySecondBatch() {
        server.enqueue(MockResponse())
        server.enqueue(MockResponse())

        notifier.notifyEvent(BrochureImpression(brochureId = 5, shelfPosition = 0, publisherId = 77, placement = "shelf"))
        // After 19 virtual seconds nothing has been sent. One more second reaches the batch point,
        // and both templates are called at once.
        io.advanceTimeBy(19, TimeUnit.SECONDS)
        assertEquals(0, server.requestCount)

        io.advanceTimeBy(1, TimeUnit.SECONDS)
        assertEquals(2, server.requestCount)
    }

    @Test
    fun impressionsWithoutPlacementOrOfUnknownPublishersCallNothing() {
        // Each impression misses one part of the lookup: the first has no placement, publisher 99
        // is not in the list, and publisher 77 has no "search_results" placement.
        notifier.notifyEvent(BrochureImpression(brochureId = 5, shelfPosition = 0, publisherId = 77))
        notifier.notifyEvent(BrochureImpression(brochureId = 5, shelfPosition = 0, publisherId = 99, placement = "shelf"))
        notifier.notifyEvent(BrochureImpression(brochureId = 5, shelfPosition = 0, publisherId = 77, placement = "search_results"))
        io.advanceTimeBy(20, TimeUnit.SECONDS)

        assertEquals(0, server.requestCount)
    }

    @Test
    fun failedBatchIsRetriedThreeTimesAndLaterBatchesStillGoOut() {
        // Four 500 responses are followed by one 200. The first batch makes one attempt plus three
        // retries, all failing (4 requests), and the next batch still goes out and gets the 200 (5
        // in total).
        repeat(4) { server.enqueue(MockResponse().setResponseCode(500)) }
        server.enqueue(MockResponse())

        tracker.queueEvent(ThirdPartyTrackerEvent(server.url("/fail").toString()))
        io.advanceTimeBy(20, TimeUnit.SECONDS)
        assertEquals(4, server.requestCount)

        tracker.queueEvent(ThirdPartyTrackerEvent(server.url("/ok").toString()))
        io.advanceTimeBy(20, TimeUnit.SECONDS)
        assertEquals(5, server.requestCount)
        repeat(4) { server.takeRequest() }
        assertEquals("/ok", server.takeRequest().path)
    }

    @Test
    fun onlyTheFailingRequestOfABatchIsRetriedAndEachRunsItsCallback() {
        // The dispatcher answers by path, so every retry of /fail keeps failing while /ok
        // succeeds, whatever the order of arrival.
        server.setDispatcher(object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                MockResponse().setResponseCode(if (request.path == "/fail") 500 else 200)
        })
        val calls = mutableListOf<String>()

        // The second and third arguments of queueEvent are the success and failure callbacks. /ok
        // runs only its success callback, and /fail runs only its failure callback after its four
        // attempts, giving ["ok", "fail"].
        tracker.queueEvent(ThirdPartyTrackerEvent(server.url("/ok").toString()), { calls += "ok" }, { calls += "ok failed" })
        tracker.queueEvent(ThirdPartyTrackerEvent(server.url("/fail").toString()), { calls += "fail sent" }, { calls += "fail" })
        io.advanceTimeBy(20, TimeUnit.SECONDS)

        // This takes exactly as many requests as were received, in the order they arrived.
        val paths = List(server.requestCount) { server.takeRequest().path }
        assertEquals(listOf("/ok", "/fail", "/fail", "/fail", "/fail"), paths)
        assertEquals(listOf("ok", "fail"), calls)
    }

    @Test
    fun postEventIsSentWithAnEmptyJsonBody() {
        server.enqueue(MockResponse())

        // A POST event goes out with a JSON content type and a body of zero bytes.
        tracker.queueEvent(ThirdPartyTrackerEvent(server.url("/post").toString(), HttpVerb.POST))
        io.advanceTimeBy(20, TimeUnit.SECONDS)

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("POST", request.method)
        assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
        assertEquals(0L, request.bodySize)
    }

    @Test
    fun parserReturnsNullForAnUnknownPlacement() {
        // Publisher "1" has a "shelf" placement whose brochure array is empty.
        val parser = ThirdPartyImpressionParserImpl(
            object : ThirdPartyPublisherApi {
                override fun getTrackingPublisherList(): Single<JSONObject> =
                    Single.just(JSONObject("{\"1\":{\"shelf\":{\"brochure\":[]}}}"))
            },
            schedulers,
            ExpiringLruCache(4, TimeUnit.HOURS.toMillis(1))
        )

        // A known placement with no urls gives an empty list, while a placement that is absent
        // gives null, so the two cases can be told apart.
        assertEquals(emptyList<String>(), parser.getPublisherUrl("1", "shelf"))
        assertNull(parser.getPublisherUrl("1", "favorites"))
    }

    private val online = object : NetworkConfiguration {
        override fun isConnected() = true
        override fun getType() = NetworkConfiguration.Type.WiFi
        override fun getMobileNetworkType(): com.taltatia.network.connectivity.MobileNetworkType? = null
        override fun getMobileNetworkName(): String? = null
    }

    /**
     * The headers interceptor is built from real context-backed storage and config, with proxies
     * from fake standing in for the header params and the location helper.
     */
    private fun httpClientBuilder() = TaltatiaHttpClientBuilder(
        HeadersInterceptor(fake(HeaderParams::class.java), null, HostAuthorizationConfig(context),
            SharedPreferencesStorage(context), fake(LocationHelper::class.java)),
        null,
        CacheManagerImpl(context)
    )

    /**
     * fake answers every interface method with false when the return type is primitive boolean and
     * with null otherwise. Any other primitive return type would get a null it cannot unbox.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
