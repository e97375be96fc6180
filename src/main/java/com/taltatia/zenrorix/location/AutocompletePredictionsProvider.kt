/*
 * Wraps a Places client to suggest regions for typed text and to turn a chosen place id into a
 * UserLocation. Both methods build a request, start an asynchronous Task and answer through
 * callbacks. On success they call result, and on any failure they call the optional onError. Every
 * prediction request from one instance carries the same session token.
 */
package com.taltatia.zenrorix.location

import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.UserLocation
import com.taltatia.common.log.Hipster
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.model.PlaceTypes
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

class AutocompletePredictionsProvider(
        private val placesClient: PlacesClient,
        private val locationHelper: LocationHelper,
        private val token: AutocompleteSessionToken
) {

    /**
     * Predictions are limited to one country code and to region-type places. They are biased
     * toward the user's position when one is known.
     */
    fun fetchPredictions(query: String, countryCode: String, onError: (() -> Unit)? = null,
                         result: (predictions: List<AutocompletePrediction?>) -> Unit) {
        val currentLocation = locationHelper.userLocation
        // With no known user location the origin stays null, so no origin bias is applied.
        val currentLatLng = currentLocation?.let { LatLng(it.latitude, it.longitude) }

        val request = FindAutocompletePredictionsRequest.builder()
                .setOrigin(currentLatLng)
                .setCountries(countryCode)
                .setTypesFilter(listOf(PlaceTypes.REGIONS))
                .setSessionToken(token)
                .setQuery(query)
                .build()

        val task = placesClient.findAutocompletePredictions(request)
        task.addOnSuccessListener { response ->
            result(response.autocompletePredictions)
        }
        // Every failure reaches onError, but only ApiExceptions are logged first.
        task.addOnFailureListener { exception ->
            if (exception is ApiException) {
                Hipster.e("Place not found: " + exception.statusCode)
            }
            onError?.invoke()
        }
    }

    /**
     * Only the location and formatted address fields are requested.
     */
    fun fetchUserLocation(placeId: String, onError: (() -> Unit)? = null, result: (userLocation: UserLocation) -> Unit) {
        val placeFields = listOf(Place.Field.LOCATION, Place.Field.FORMATTED_ADDRESS)
        val request = FetchPlaceRequest.newInstance(placeId, placeFields)

        val task = placesClient.fetchPlace(request)
        task.addOnSuccessListener { response ->
            val place = response.place
            // If the place has no location, neither result nor onError is called.
            place.location?.let {
                // A missing address becomes an empty string in the UserLocation.
                result(UserLocation(it.latitude, it.longitude, place.formattedAddress ?: ""))
            }
        }
        task.addOnFailureListener { exception ->
            if (exception is ApiException) {
                Hipster.e("Place not found: " + exception.statusCode)
            }
            onError?.invoke()
        }
    }

}
