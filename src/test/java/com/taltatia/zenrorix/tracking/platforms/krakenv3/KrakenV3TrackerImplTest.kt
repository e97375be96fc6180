/*
 * Builds a KrakenV3TrackerImpl through KrakenV3TrackerImpl_Factory.provideInstance, with every
 * dependency supplied by a Provider lambda and KrakenApiImpl aimed at a local MockWebServer. setUp
 * lowers the batch window and one test lowers the retry limit, both through
 * SharedPreferencesStorage keys. Each test enqueues the responses it expects to consume, then
 * triggers events through the notifier or through createEvent and sendEvent. It then blocks in
 * take() until a request is recorded, gunzips the body and checks the JSON. tearDown clears the
 * Apptimize feature flags and stops the server, so neither carries into the next test.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import androidx.fragment.app.Fragment
import com.apptimize.Apptimize
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.taltatia.api.model.hal.Experiment
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.common.tracking.notifier.TrackingEventNotifierImpl
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider
import com.taltatia.zenrorix.api.TestHttpClients
import com.taltatia.zenrorix.api.kraken.KrakenApiImpl
import com.taltatia.zenrorix.fabric.FabricWrapperImpl
import com.taltatia.zenrorix.network.NetworkConfiguration
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository
import com.taltatia.zenrorix.repository.login.CognitoRepository
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListStoreFinderClick
import com.taltatia.zenrorix.tracking.TrackingPreferences
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapperImpl_Factory
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DefaultGeoOverrideSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DeviceSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.GeoSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.NetworkSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PIIUserSessionSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.PrivacyAwareUserSessionSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TestSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TrackingSnippetProvider
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker
import com.taltatia.zenrorix.tracking.platforms.viewtracking.TrackingSession
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager
import com.taltatia.zenrorix.tracking.screen.TrackableScreenData
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.zip.GZIPInputStream
import javax.inject.Provider

/**
 * KrakenV3TrackerImpl, built as its _Factory builds it, posts what its handlers make to the Kraken
 * server (a MockWebServer on localhost), batched per window (krakenBatchIntervalSeconds, 1 s here
 * through the app's own settings override).
 */
@RunWith(RobolectricTestRunner::class)
class KrakenV3TrackerImplTest {

    private val context = RuntimeEnvironment.getApplication()
    private val settings = SharedPreferencesStorage(context)
    /**
     * One server per test instance. It is started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    /**
     * The trampoline computation scheduler makes notifier delivery run on the calling thread. The
     * posting itself is awaited through take() and latches rather than assumed done when a call
     * returns.
     */
    private val schedulers = object : SchedulersProvider() {
        override fun computation(): Scheduler = Schedulers.trampoline()
    }
    private val notifier = TrackingEventNotifierImpl(schedulers)
    private lateinit var tracker: KrakenV3TrackerImpl

    @Before
    fun setUp() {
        server.start()
        // Saved before provideInstance below, so the tracker built in this method already finds
        // the one-second window in storage.
        settings.saveIntValue("krakenBatchIntervalSeconds", 1)
        // The location 48.1, 11.6 feeds both the geo snippet and the default geo override. The
        // first test expects geo.lat 48.1.
        val location = fake<LocationHelper>("getUserLocation" to UserLocation(48.1, 11.6))
        val installation = fake<InstallationManager>("getInstallationOrSessionId" to "i-1")
        val cognito = fake<CognitoRepository>("getCachedCognitoId" to "u-1")
        val experiments = fake<ExperimentsRepository>(
            "getExperiments" to listOf(Experiment("exp-1", "Shelf layout", "var-b", null, "apptimize"))
        )
        // This proxy answers two methods, connected and WiFi type, which the first test sees as
        // network.wifi true.
        val network = fake<NetworkConfiguration>("isConnected" to true, "getType" to NetworkConfiguration.Type.WiFi)
        // urls(server) points the Kraken API at the mock server, so each request is recorded there
        // for take().
        val krakenApi = KrakenApiImpl(TestHttpClients.taltatiaBuilder(context), TestHttpClients.urls(server))
        // The argument order must match provideInstance's parameters. The same notifier is handed
        // both to the tracker and to the Apptimize wrapper. TrackingPreferences is a proxy with no
        // answers, so its boolean methods return false and its object methods return null.
        tracker = KrakenV3TrackerImpl_Factory.provideInstance(
            Provider { context }, Provider { notifier }, Provider { fake<TrackingPreferences>() },
            Provider { network }, Provider { schedulers },
            Provider { KrakenEventProviderImpl(context, fake<DeviceUtils>("isSmartphone" to true)) },
            Provider { krakenApi }, Provider { brochureViewerTracker }, Provider { AppSnippetProvider(context) },
            Provider { GeoSnippetProvider(context, location) },
            Provider { DefaultGeoOverrideSnippetProvider(context, location) },
            Provider { PrivacyAwareUserSessionSnippetProvider(installation, cognito, settings) },
            Provider { PIIUserSessionSnippetProvider(installation, cognito, settings) },
            Provider { TrackingSnippetProvider() }, Provider { NetworkSnippetProvider(network) },
            Provider { DeviceSnippetProvider() }, Provider { TestSnippetProvider(experiments) },
            Provider { location }, Provider { settings }, Provider { screens },
            Provider { ZenrorixApptimizeProvider(settings) }, Provider { FabricWrapperImpl() },
            Provider { ApptimizeWrapperImpl_Factory.provideInstance(Provider { notifier }) },
            Provider { installation }, Provider { InstanceIdProvider() }
        )
    }

    @After
    fun tearDown() {
        // enabledFeatureFlags is static state on Apptimize. The batching-disabled test adds a flag
        // that would otherwise remain for later tests.
        Apptimize.enabledFeatureFlags.clear()
        server.shutdown()
    }

    @Test
    fun notifiedEventIsPostedInABatchWithItsSnippets() {
        // One response is queued for the single batch request this test expects.
        server.enqueue(MockResponse())

        // The event goes through the notifier, so the tracker's handling of
        // ShoppingListStoreFinderClick builds the event before it is sent.
        notifier.notifyEvent(ShoppingListStoreFinderClick("42"))

        // Waits up to 10 seconds, well past the one-second batch window.
        val request = take()
        assertEquals("/kraken/v3/batch-compound-event", request.path)
        // The batch body is gzip-compressed, which json() undoes.
        assertEquals("gzip", request.getHeader("Content-Encoding"))
        val event = events(request).single()
        assertEquals("ui_interaction", event["event_name"].asString)
        for (snippet in listOf("app", "device", "geo", "network", "user_session", "test", "screen")) {
            assertTrue(snippet, event.has(snippet))
        }
        assertEquals("i-1", event["user_session"].asJsonObject["taltatia_install_id"].asString)
        assertEquals("u-1", event["user_session"].asJsonObject["taltatia_user_id"].asString)
        assertEquals(48.1, event["geo"].asJsonObject["lat"].asDouble, 0.0)
        assertTrue(event["network"].asJsonObject["wifi"].asBoolean)
        assertEquals("exp-1", event["test"].asJsonObject["experiments"].asJsonArray[0].asJsonObject["experiment_id"].asString)
        // The click's argument, 42, is expected as content_engagement.advertiser_id.
        assertEquals("42", event["content_engagement"].asJsonObject["advertiser_id"].asString)
        // A user who has not opted out gets no tracking snippet. In the last test an opted-out
        // event carries tracking.limited true.
        assertFalse(event.has("tracking"))
    }

    @Test
    fun eventsOfOneWindowGoTogetherAtMost200ARequest() {
        // Two responses are queued because 201 events are expected to be split across two
        // requests.
        repeat(2) { server.enqueue(MockResponse()) }

        // Events are sent directly, bypassing the notifier. The names e0 to e200 keep them
        // distinct.
        repeat(201) { tracker.sendEvent(tracker.createEvent("e$it")) }

        // The split is not fixed. Only the total of 201 and a cap of 200 per request are asserted,
        // so 200 and 1 passes, as does 101 and 100.
        val sizes = listOf(events(take()).size, events(take()).size)
        assertEquals(201, sizes.sum())
        assertTrue(sizes.toString(), sizes.all { it <= 200 })
    }

    @Test
    fun aFailedBatchDoesNotStopTheOtherBatchesOfItsWindow() {
        // One 500 followed by two successes for two batches, so the failed batch can be resent
        // once. The latch reaches zero only if all 201 events get onSuccess.
        server.enqueue(MockResponse().setResponseCode(500))
        repeat(2) { server.enqueue(MockResponse()) }
        val sent = CountDownLatch(201)

        repeat(201) { tracker.sendEvent(tracker.createEvent("e$it"), { sent.countDown() }, null) }

        assertTrue(sent.await(10, TimeUnit.SECONDS))
    }

    @Test
    fun aFailedBatchIsRequeuedUntilTheRetryLimitThenOnErrorRuns() {
        // With a retry limit of 1, the event is posted twice and both posts are answered with 500.
        settings.saveIntValue("krakenMaxRetries", 1)
        repeat(2) { server.enqueue(MockResponse().setResponseCode(500)) }
        val failed = CountDownLatch(1)
        var succeeded = false

        val event = tracker.createEvent("app_start")
        tracker.sendEvent(event, { succeeded = true }, { failed.countDown() })

        val first = events(take()).single()
        val second = events(take()).single()
        // The same event_uuid in both requests shows the second post is a resend of the same
        // event, not a new one.
        assertEquals(first["event_uuid"], second["event_uuid"])
        assertTrue(failed.await(5, TimeUnit.SECONDS))
        // succeeded is read after the latch has released. onSuccess is expected never to have run.
        assertFalse(succeeded)
    }

    @Test
    fun withBatchingDisabledAnOptedOutEventIsPostedAloneAtOnce() {
        // With this flag on, the event is expected at compound-event as a single object rather
        // than in a batch-compound-event array.
        Apptimize.enabledFeatureFlags += "feature_kraken_batch_events_disabled"
        // The opted-out state is expected to appear in the output as tracking.limited true.
        settings.saveBooleanValue("isOptedOut", true)
        server.enqueue(MockResponse())

        tracker.sendEvent(tracker.createEvent("app_start"))

        val request = take()
        assertEquals("/kraken/v3/compound-event", request.path)
        // There is no events array here; the body is the single event object itself.
        val event = json(request)
        assertEquals("app_start", event["event_name"].asString)
        assertTrue(event["tracking"].asJsonObject["limited"].asBoolean)
    }

    /**
     * takeRequest returns null when 10 seconds pass without a request, and the !! then throws,
     * failing the test.
     */
    private fun take(): RecordedRequest = server.takeRequest(10, TimeUnit.SECONDS)!!

    /**
     * Decompresses the gzip body and parses it as one JSON object.
     */
    private fun json(request: RecordedRequest): JsonObject =
        JsonParser.parseString(GZIPInputStream(request.body.inputStream()).reader().readText()).asJsonObject

    /**
     * Batched requests wrap their events in an events array, which this unwraps into a list of
     * objects.
     */
    private fun events(request: RecordedRequest) = json(request)["events"].asJsonArray.map { it.asJsonObject }

    private val brochureViewerTracker = object : BrochureViewerTracker() {
        override fun handleEvent(event: BrochureTrackingEvent) {}
        // Returns a fixed tracking id for any brochure.
        override fun getTrackingIdForBrochureId(brochureId: Long): Single<String> = Single.just("tid")
        override fun track(event: BrochureTrackingEvent, trackedBrochure: TrackingSession) {}
    }

    private val screens = object : ScreenTrackingManager {
        override fun pushScreen(screenData: TrackableScreenData) {}
        override fun popScreen(): TrackableScreenData? = null
        // The current screen is shopping_planner. The first test expects a screen snippet on the
        // notified event.
        override fun getCurrentScreenName() = "shopping_planner"
        override fun getPreviousScreenName() = "shelf"
        override fun currentScreenId(screenName: String) = "screen-uuid"
        override fun registerFragment(fragment: Fragment) {}
        override fun unregisterFragment(fragment: Fragment) {}
    }

    /**
     * Unlike throwing proxies, this one answers hashCode and equals by identity, so instances can
     * be compared and hashed. Unnamed boolean methods return false and everything else returns
     * null. A method with any other primitive return type must therefore be listed in answers,
     * since a null answer for a primitive return makes the proxy throw NullPointerException.
     */
    private inline fun <reified T> fake(vararg answers: Pair<String, Any>): T {
        val map = answers.toMap()
        return Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                in map -> map[method.name]
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                else -> if (method.returnType == Boolean::class.javaPrimitiveType) false else null
            }
        } as T
    }
}
