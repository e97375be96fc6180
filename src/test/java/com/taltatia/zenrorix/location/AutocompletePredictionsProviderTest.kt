/*
 * Tests the provider that turns typed text into Places autocomplete predictions, and a chosen
 * prediction's id into a UserLocation. Each test builds a PlacesClient as a dynamic proxy that
 * records the first argument of every call and answers with a given Task. A LocationHelper proxy
 * is fixed at latitude 52.5, longitude 13.4. Results arrive through callbacks, so each test idles
 * the main looper before asserting, then inspects the recorded request to see what the provider
 * asked for.
 */
package com.taltatia.zenrorix.location

import android.os.Looper
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class AutocompletePredictionsProviderTest {

    /**
     * Filled by the PlacesClient proxy; JUnit creates a new test instance per test, so each test
     * starts with it empty.
     */
    private val requests = mutableListOf<Any>()

    /**
     * Every PlacesClient method comes here: the request argument is recorded, then answer maps it
     * to the returned Task. The handler assumes each call has at least one argument.
     */
    private fun places(answer: (Any) -> Any): PlacesClient = Proxy.newProxyInstance(
        PlacesClient::class.java.classLoader, arrayOf(PlacesClient::class.java)
    ) { _, _, args -> requests.add(args!![0]); answer(args[0]) } as PlacesClient

    /**
     * Only getUserLocation gives a value; every other method of the helper returns null.
     */
    private val locationHelper = Proxy.newProxyInstance(
        LocationHelper::class.java.classLoader, arrayOf(LocationHelper::class.java)
    ) { _, method, _ -> if (method.name == "getUserLocation") UserLocation(52.5, 13.4) else null } as LocationHelper

    /**
     * Shared with the provider so the first test can check that the outgoing request carries this
     * very token.
     */
    private val token = AutocompleteSessionToken.newInstance()

    @Test
    fun regionsOfTheCountryAreSuggestedNearTheUser() {
        val hamburg = AutocompletePrediction.builder("p-hh").setPrimaryText("Hamburg").setSecondaryText("DE").setFullText("Hamburg, DE").build()
        val provider = AutocompletePredictionsProvider(
            places { Tasks.forResult(FindAutocompletePredictionsResponse.newInstance(listOf(hamburg))) }, locationHelper, token)
        var result: List<AutocompletePrediction?>? = null

        provider.fetchPredictions("Ham", "de") { result = it }
        // Play Services Task listeners run on the main thread by default; idling the looper runs
        // the pending callback so result is set before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(hamburg), result)
        // single() also asserts that exactly one request went out for one fetch.
        val request = requests.single() as FindAutocompletePredictionsRequest
        assertEquals("Ham", request.query)
        assertEquals(listOf("de"), request.countries)
        assertEquals(listOf("(regions)"), request.typesFilter)
        assertEquals(LatLng(52.5, 13.4), request.origin)
        assertEquals(token, request.sessionToken)
    }

    @Test
    fun chosenPlaceBecomesTheUserLocation() {
        val place = Place.builder().setLocation(LatLng(53.55, 9.99)).setFormattedAddress("Hamburg, Germany").build()
        val provider = AutocompletePredictionsProvider(places { Tasks.forResult(FetchPlaceResponse.newInstance(place)) }, locationHelper, token)
        var location: UserLocation? = null

        provider.fetchUserLocation("p-hh") { location = it }
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(UserLocation(53.55, 9.99, "Hamburg, Germany"), location)
        val request = requests.single() as FetchPlaceRequest
        // Exactly these two fields are requested, in this order; the expected UserLocation is
        // built from the place's location and formatted address.
        assertEquals(listOf(Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS), request.placeFields)
    }

    @Test
    fun failedLookupsReachOnError() {
        val provider = AutocompletePredictionsProvider(
            places { Tasks.forException<Any>(ApiException(Status(9011, "NOT_FOUND"))) }, locationHelper, token)
        var errors = 0

        provider.fetchPredictions("xyz", "de", onError = { errors++ }) { }
        provider.fetchUserLocation("p-none", onError = { errors++ }) { }
        shadowOf(Looper.getMainLooper()).idle()

        // Each lookup calls its own onError once, and the request count of 2 shows that each
        // failed lookup still sent its request exactly once.
        assertEquals(2, errors)
        assertEquals(2, requests.size)
    }
}
