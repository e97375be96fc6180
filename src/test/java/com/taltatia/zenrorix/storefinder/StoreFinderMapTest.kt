/*
 * Drives the store finder end to end under Robolectric against a local MockWebServer that answers
 * the basic config, the stores query and marker images by path. The first test follows the link
 * from DeeplinkDispatcherActivity through SplashActivity into StoreFinderActivity, each step built
 * from the intent the previous activity started. It then waits on the shadowed map until the
 * markers show, checks the bounding box sent with the stores query and taps a marker. Last, it
 * follows the card to the address and report intents. The second test rebuilds the activity from
 * the intent it holds after a filter intent arrived. serve() must run before any activity is
 * built, and tearDown undoes the global state for the next test.
 */
package com.taltatia.zenrorix.storefinder

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.taltatia.common.location.UserLocation
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.map.ReportWrongDataFragment
import okhttp3.HttpUrl
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import com.google.android.gms.maps.ShadowGoogleMap
import java.awt.image.BufferedImage
import java.util.concurrent.CopyOnWriteArrayList
import javax.imageio.ImageIO

/**
 * The store finder, opened from the start by its link with a location set: it asks the server for
 * the stores in the part of the world its map shows, puts their markers on the map, shows a tapped
 * store's details card with its opening hours and hands a "wrong data" report to a mail app.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class StoreFinderMapTest {

    /**
     * JUnit makes a new test instance for each test method, so each test gets its own server, and
     * tearDown shuts it down.
     */
    private val server = MockWebServer()
    /**
     * The dispatcher adds to this list from the server's thread while the test reads it on its own
     * thread, which is why the list is copy-on-write.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * A transparent 4x4 PNG is encoded once. Each image response gets a clone, because an okio
     * Buffer is drained when it is read, so handing out this one would leave every later marker
     * image empty.
     */
    private val markerImage = Buffer().apply { ImageIO.write(BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB), "png", outputStream()) }

    @After
    fun tearDown() {
        server.shutdown()
        // Koin's context is global to the process, so it is stopped here so that the next test's
        // application can start its own.
        stopKoin()
        // The basic config is kept for the process; the next test starts the app afresh.
        FromStart.forgetBasicConfig()
    }

    private fun serve() {
        // Responses are chosen by what the path contains rather than by arrival order, so requests
        // may come in any order and may repeat. Any other path gets a 404.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Every path is recorded before it is answered, so the first test can later pick
                // out the stores query and read its parameters.
                requests.add(request.path!!)
                return when {
                    request.path!!.contains("basicConfig") -> MockResponse().setBody(BASIC_CONFIG)
                    request.path!!.contains("mallsAndStores") -> MockResponse().setBody(STORES)
                    // Both markerHighResUrl values and the first store's logo URL in STORES end in
                    // .png, so they all get the same image.
                    request.path!!.endsWith(".png") -> MockResponse().setBody(markerImage.clone())
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        // The port is fixed because the URLs inside STORES and the URL rebuilt in the first test
        // all name localhost:8080.
        server.start(8080)
        // The location is chosen before any activity starts. Its 52.52 and 13.40 are the
        // coordinates the stores query is later expected to carry.
        FromStart.chooseLocation(UserLocation(52.52, 13.40, "Berlin"))
    }

    @Test
    fun storesAroundTheMapAreMarkedAndATappedStoreShowsItsCard() {
        serve()

        // The link activity is only created, not started. The activity it starts from there is
        // read from its shadow on the next line.
        val link = Robolectric.buildActivity(DeeplinkDispatcherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenrorix://map"))).create().get()
        // The splash is built from whatever intent the link activity started, so the test follows
        // the app's own routing instead of naming the target screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java, FromStart.waitFor("the link forwards", 10) { shadowOf(link).nextStartedActivity }).setup().get()
        val activity = Robolectric.buildActivity(StoreFinderActivity::class.java, FromStart.waitFor("the splash forwards", 10) { shadowOf(splash).nextStartedActivity })
            .setup().visible().get()
        // single() fails if the activity holds no StoreFinderFragment or more than one.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<StoreFinderFragment>().single()
        // The shadow of the map the fragment holds exposes the shown markers and lets the test tap
        // one.
        val map = Shadow.extract<ShadowGoogleMap>(FromStart.waitFor("the map", 10) { fragment.googleMap })

        // Both markers are shown once their icons have loaded and faded in.
        val markers = FromStart.waitFor("both markers shown", 10) { map.markers.takeIf { shown -> shown.size == 2 && shown.all { it.alpha == 1f } } }
        // The recorded value is only a path, so the host is put in front to let HttpUrl parse the
        // query. single() also requires that the stores were asked for exactly once.
        val stores = HttpUrl.get("http://localhost:8080" + requests.single { it.contains("mallsAndStores") })
        // The chosen longitude 13.40 arrives as "13.4", the way a Double prints.
        assertEquals(listOf("52.52", "13.4"), listOf(stores.queryParameter("lat"), stores.queryParameter("lng")))
        // Whatever the zoom, the requested box must contain the user: minLat < 52.52 < maxLat, and
        // likewise for longitude on the next line.
        assertTrue(stores.queryParameter("minLat")!!.toDouble() < 52.52 && 52.52 < stores.queryParameter("maxLat")!!.toDouble())
        assertTrue(stores.queryParameter("minLng")!!.toDouble() < 13.4 && 13.4 < stores.queryParameter("maxLng")!!.toDouble())
        // Positions are compared as a set because this test does not fix the order in which the
        // map holds its markers.
        assertEquals(setOf(LatLng(52.521, 13.401), LatLng(52.51, 13.39)), markers.map { it.position }.toSet())

        // This taps store 5. Its card title joins publisherName "Grocer" and title "Mitte" because
        // that store has showTitle true.
        map.tapMarker(markers.single { it.position == LatLng(52.521, 13.401) })
        // This runs the main looper's pending work so the bottom sheet is filled before its views
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Grocer Mitte", activity.findViewById<TextView>(R.id.fragmentStorefinderBottomSheetPublisherTitle)!!.text.toString())
        assertEquals("Mo-Sa 8:00-20:00", activity.findViewById<TextView>(R.id.fragmentStorefinderBottomSheetOpeningHoursLine)!!.text.toString())
        // With no map app here, the tapped address opens the map's web page.
        activity.findViewById<TextView>(R.id.fragmentStorefinderBottomSheetAddressLine)!!.performClick()
        // The place URL is built from the street, a newline, then the zip and city, with spaces
        // encoded as "+": "Main 1", "10115 Berlin".
        assertEquals("https://www.google.com/maps/place/Main+1\n10115+Berlin", shadowOf(activity).nextStartedActivity.dataString)

        activity.findViewById<android.view.View>(R.id.fragmentStorefinderBottomSheetReportWrongDataIcon)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val report = activity.supportFragmentManager.fragments.filterIsInstance<ReportWrongDataFragment>().single()
        // The report button is inside the ReportWrongDataFragment's own view, which the icon click
        // added to the activity.
        report.requireView().findViewById<android.view.View>(R.id.reportWrongStoresReportButton)!!.performClick()
        // The started intent carries the mail intent in EXTRA_INTENT, the way a chooser does, so
        // the mail intent is read from there.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        // Only the start of the subject is fixed here: the store's card title followed by " - ".
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.startsWith("Grocer Mitte - "))
    }

    @Test
    fun aFilterOpenedOnTopIsKeptWhenTheScreenIsRecreated() {
        serve()
        val app = ApplicationProvider.getApplicationContext<MainApplication>()
        // This activity is started directly, without the link and the splash, from an intent with
        // no extras.
        val controller = Robolectric.buildActivity(StoreFinderActivity::class.java, Intent(app, StoreFinderActivity::class.java)).setup()

        // newIntent delivers a second intent to the running activity, switching it to brochure
        // mode with filter 12 and the custom title "Grocer".
        controller.newIntent(Intent(app, StoreFinderActivity::class.java).putExtra("extraMode", "BROCHURE")
            .putExtra("extraFilterId", "12").putExtra("extraCustomTitle", "Grocer"))
        // Recreated (the screen turned), it is built again from the intent it holds, as the system does.
        val recreated = Robolectric.buildActivity(StoreFinderActivity::class.java, controller.get().intent).setup()

        // The recreated activity reads its title from controller.get().intent. The assertion
        // therefore holds only if the running activity took the new intent as its own in place of
        // the first, empty one.
        assertEquals("Grocer", recreated.get().supportActionBar!!.title)
        // Closed, so that no answer for their maps reaches the next test.
        listOf(controller, recreated).forEach { it.pause().stop().destroy() }
    }

    private companion object {
        /**
         * The distance is in kilometres because isMile is false. The base location is the same
         * Berlin point that serve() chooses.
         */
        const val BASIC_CONFIG = """{"basicDistance": {"maxDistance": 30.0, "isMile": false},
            "baseLocation": {"lat": 52.52, "lng": 13.40, "locality": "Berlin"}}"""
        /**
         * Store 6 has no openingHours, no telNumber and an empty logo URL. Both stores point their
         * markers at PNG paths that the dispatcher answers.
         */
        const val STORES = """{"stores":[
            {"id":5,"lat":52.521,"lng":13.401,"street":"Main 1","city":"Berlin","zip":"10115","publisherId":77,
             "publisherName":"Grocer","title":"Mitte","brochureCount":2,"publisherType":"RETAILER","showTitle":true,
             "largeLogoUrl":"http://localhost:8080/logo5.png","markerHighResUrl":"http://localhost:8080/m5.png","openingHours":"Mo-Sa 8:00-20:00",
             "markerWidth":32,"markerHeight":32,"telNumber":"030 1","additionalInformation":"","openingHoursDetail":{"status":"open"}},
            {"id":6,"lat":52.51,"lng":13.39,"street":"Side 2","city":"Berlin","zip":"10117","publisherId":78,
             "publisherName":"Drugstore","title":"Centre","brochureCount":0,"publisherType":"RETAILER",
             "largeLogoUrl":"","markerHighResUrl":"http://localhost:8080/m6.png","markerWidth":32,"markerHeight":32,"additionalInformation":"",
             "openingHoursDetail":{}}],"malls":[]}"""
    }
}
