package com.taltatia.zenrorix.location

import android.Manifest
import android.app.Application
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import com.taltatia.zenrorix.FromStart
import com.taltatia.zenrorix.MainApplication
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.SplashActivity
import com.taltatia.zenrorix.deeplinks.DeeplinkDispatcherActivity
import com.taltatia.zenrorix.dependency_injection.AppDependencyInjection
import com.taltatia.zenrorix.navigation.home.HomeActivity
import com.taltatia.zenrorix.splashForwardsTo
import com.taltatia.zenrorix.user_location.LocationActivity
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.util.ReflectionHelpers
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The location screen, opened from the start by its link: a city typed in its search is looked up
 * with the device's Geocoder and listed, and the place chosen becomes the user's location, which
 * the shelf then asks its brochures for; "detect location" takes the device's location.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MainApplication::class)
class SetLocationTest {

    private val app: Application = ApplicationProvider.getApplicationContext()
    private val server = MockWebServer()
    /**
     * Written from the server's thread and polled from the test thread, hence a copy-on-write
     * list.
     */
    private val requests = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                requests.add(request.path!!)
                // The test reads only the recorded paths, so every call gets the same 404.
                return MockResponse().setResponseCode(404)
            }
        }
        // The shelf request awaited below is recorded only if the app sends to this port.
        server.start(8080)
        // Written before any activity starts, so the start flow reads show_tour as false.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("show_tour", false).commit()
    }

    @After
    fun tearDown() {
        server.shutdown()
        // Each test gets a new application that starts Koin again; stopping it here keeps the next
        // start from failing because Koin is already running.
        stopKoin()
    }

    @Test
    fun aCityTypedInTheSearchIsListedAndChoosingItMovesTheShelfThere() {
        Robolectric.buildActivity(HomeActivity::class.java, splashForwardsTo(Intent(app, SplashActivity::class.java))).setup()
        val screen = openLocationScreen()
        val search = screen.supportFragmentManager.findFragmentById(R.id.place_autocomplete_fragment) as AutocompleteSupportFragment
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.searchCardView)!!.visibility)
        // The address line set here is what the result list shows, and what the screen later shows
        // as the current location.
        val hamburg = Address(Locale.GERMANY).apply {
            featureName = "Hamburg"; setAddressLine(0, "Hamburg, Germany"); countryCode = "DE"; latitude = 53.55; longitude = 9.99
        }
        // The device's geocoder (the one the search asks) knows Hamburg.
        shadowOf(ReflectionHelpers.getField<Geocoder>(search, "geocoder")).setFromLocation(listOf(hamburg))

        // The fragment's root view must hold the text field first and the result list second.
        // Typing and then idling the main looper runs the lookup and fills the list.
        val views = search.requireView() as ViewGroup
        (views.getChildAt(0) as EditText).setText("Hamburg")
        shadowOf(Looper.getMainLooper()).idle()
        val places = views.getChildAt(1) as ListView
        assertEquals("Hamburg, Germany", places.adapter.getItem(0))
        places.performItemClick(null, 0, 0)

        // Polls the recorded paths for up to 10 seconds, until a shelf request carries Hamburg's
        // lat and lng from the chosen address.
        FromStart.waitFor("the shelf asked for Hamburg", 10) { requests.firstOrNull { it.startsWith("/v2/shelf?") && it.contains("lat=53.55") && it.contains("lng=9.99") } }
        assertEquals("Hamburg, Germany", screen.findViewById<TextView>(de.zenrorix.android.R.id.currentLocation)!!.text.toString())
        // Leaving goes up to the home screen.
        screen.findViewById<View>(de.zenrorix.android.R.id.showAds)!!.performClick()
        assertEquals(HomeActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    @Test
    fun detectLocationTakesTheDevicesLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // With the permission granted and a GPS fix stamped with the current time, the detect
        // button has a device location to read.
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.14; longitude = 11.58; time = System.currentTimeMillis()
        })
        val screen = openLocationScreen()

        screen.findViewById<View>(de.zenrorix.android.R.id.detectLocation)!!.performClick()

        // Reads the location from the helper that the app's component hands out, polling until it
        // is non-null.
        val location = FromStart.waitFor("the user location", 10) { AppDependencyInjection.getComponent(app).locationHelper().userLocation }
        assertEquals(listOf(48.14, 11.58), listOf(location.latitude, location.longitude))
    }

    private fun openLocationScreen(): LocationActivity {
        // create() alone lets the dispatcher start its forward; the started intent is then read
        // from its shadow.
        val link = Robolectric.buildActivity(DeeplinkDispatcherActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("zenrorix://locate"))).create().get()
        val splashIntent = FromStart.waitFor("the link forwards", 10) { shadowOf(link).nextStartedActivity }
        // setup() runs the full create, start and resume cycle, so the screen's views exist for
        // the callers' lookups.
        return Robolectric.buildActivity(LocationActivity::class.java, splashForwardsTo(splashIntent)).setup().get()
    }
}
