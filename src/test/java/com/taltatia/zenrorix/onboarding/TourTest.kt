/*
 * Builds TourActivity through Robolectric without running its lifecycle, then sets real
 * preferences storage and a LocationHelper proxy on it. The proxy records every setUserLocation
 * call made with a UserLocation and returns null from every method. Tests drive the activity by
 * calling finishTour, onGdprNavigation with the consent events and onActivityResult for the place
 * search directly. Activities it started are read from its shadow.
 */
package com.taltatia.zenrorix.onboarding

import android.app.Activity
import android.content.Intent
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.Place
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.settings.SharedPreferencesStorage
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.navigation.home.HomeActivity
import com.taltatia.zenrorix.onboarding.gdpr.GdprViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * The end of the first-start tour: where the user's location comes from, when the retailer page
 * is skipped, and that a finished tour is not shown again.
 */
@RunWith(RobolectricTestRunner::class)
class TourTest {

    private val locations = mutableListOf<UserLocation>()

    private fun tour(): TourActivity {
        // Only get() is called, with no create or start, so the fields below are set before any
        // tour code runs.
        val tour = Robolectric.buildActivity(TourActivity::class.java).get()
        tour.settingsStorage = SharedPreferencesStorage(tour)
        // setUserLocation also has an overload taking an Address; the type check records only
        // UserLocation calls. Every call returns null, so a call to a method with a primitive
        // return would fail the test.
        tour.locationHelper = Proxy.newProxyInstance(LocationHelper::class.java.classLoader, arrayOf(LocationHelper::class.java)) { _, m, args ->
            if (m.name == "setUserLocation" && args[0] is UserLocation) locations += args[0] as UserLocation
            null
        } as LocationHelper
        return tour
    }

    /**
     * Class name of the next activity this one started, or null when none was started.
     */
    private fun TourActivity.startedActivity(): String? = shadowOf(this).nextStartedActivity?.component?.className

    @Test
    fun finishingTheTourOpensHomeAndTheNextStartSkipsTheTour() {
        val tour = tour()

        tour.finishTour()

        // Reading with default true proves that false was actually stored under show_tour.
        assertFalse(tour.settingsStorage.readBooleanValue("show_tour", true))
        assertEquals(HomeActivity::class.java.name, tour.startedActivity())
        assertTrue(tour.isFinishing)
    }

    @Test
    fun aSearchedPlaceBecomesTheUsersLocation() {
        val tour = tour()
        tour.onGdprNavigation(GdprViewModel.EVENT_NOT_SHOW_FAVORITE)
        val place = Place.builder().setLocation(LatLng(48.14, 11.58)).setFormattedAddress("München").build()

        // The place under selected_place supplies latitude, longitude and formatted address, which
        // become the stored UserLocation.
        tour.onActivityResult(TourActivity.REQUEST_SEARCH_LOCATION, Activity.RESULT_OK,
            Intent().putExtra("selected_place", place))

        assertEquals(listOf(UserLocation(48.14, 11.58, "München")), locations)
    }

    @Test
    fun withoutConsentToTrackingACancelledSearchEndsTheTourAtTheDefaultLocation() {
        val tour = tour()
        tour.onGdprNavigation(GdprViewModel.EVENT_SHOW_FAVORITE)
        // The test expects the path for declined tracking after both events, with
        // EVENT_NOT_SHOW_FAVORITE sent last.
        tour.onGdprNavigation(GdprViewModel.EVENT_NOT_SHOW_FAVORITE)

        // A cancelled search with no result intent still stores a location and ends the tour.
        tour.onActivityResult(TourActivity.REQUEST_SEARCH_LOCATION, Activity.RESULT_CANCELED, null)

        // The fallback coordinates come from the default_lat and default_lng string resources.
        val fallback = UserLocation(tour.getString(R.string.default_lat).toDouble(), tour.getString(R.string.default_lng).toDouble(), "")
        assertEquals(listOf(fallback), locations)
        // The retailer page is skipped: the tour ends on the home screen.
        assertEquals(HomeActivity::class.java.name, tour.startedActivity())
        // Ending the tour on this path also marks it as done, so it is not shown on the next
        // start.
        assertFalse(tour.settingsStorage.readBooleanValue("show_tour", true))
    }
}
