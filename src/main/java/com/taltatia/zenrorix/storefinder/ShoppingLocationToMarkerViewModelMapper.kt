/*
 * Turns a ShoppingLocation into a MarkerViewModel for the store finder map. Each call reads the
 * user's position and distance text from LocationHelper and the "here_maps" flag from
 * ApptimizeWrapper, so results depend on when map is called. Zip, street and city are merged into
 * one address string by a private helper.
 */
package com.taltatia.zenrorix.storefinder

import android.text.TextUtils
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.LocationNotSetException
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.common.utils.ValidityFormatter
import com.taltatia.zenrorix.favorites.data.SimpleFavorable
import com.taltatia.zenrorix.repository.shoppinglocation.ShoppingLocation
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import com.taltatia.zenrorix.util.Mapper

@ApplicationScope
class ShoppingLocationToMarkerViewModelMapper(
        val locationHelper: LocationHelper,
        val validityFormatter: ValidityFormatter,
        val brochureViewStatsSettings: BrochureViewStatsSettings,
        val apptimizeWrapper: ApptimizeWrapper
) : Mapper<ShoppingLocation, MarkerViewModel> {
    override fun map(from: ShoppingLocation): MarkerViewModel {
        // Uses the live position first and the cached one as fallback; if both are null it throws
        // LocationNotSetException, so callers must handle a missing location.
        val userLocation = locationHelper.userLocation ?: locationHelper.cachedUserLocation ?: throw LocationNotSetException()
        val distance = locationHelper.getPrettyDistanceToLocation(from.lat, from.lng)
        // Any type other than STORE becomes MALL.
        val markerType = if (from.type === ShoppingLocation.Type.STORE) MarkerViewModel.Type.STORE else MarkerViewModel.Type.MALL
        val isHereMapsEnabled = apptimizeWrapper.isFeatureFlagOn("here_maps")

        // The title joins publisher name and location title when shouldShowTitle is true, e.g.
        // "Acme" and "Centre" give "Acme Centre", otherwise just "Acme". Offers are flagged when
        // brochureCount is above zero. No clustered items are attached and staticMapUrl keeps its
        // null default.
        return MarkerViewModel(
                markerType,
                from.id,
                from.lat,
                from.lng,
                userLocation.latitude,
                userLocation.longitude,
                if (from.shouldShowTitle()) from.publisherName + " " + from.title else from.publisherName,
                from.additionalInformation,
                from.markerHighResUrl,
                from.markerWidth,
                from.markerHeight,

                from.publisherName,
                from.openingHours,
                from.telNumber,
                distance,
                extractAddressFromZipStreetAndCity(from.zip, from.street, from.city),
                from.brochureCount > 0,
                from.openStatus,
                from.largeLogoUrl,
                SimpleFavorable(from.publisherType(), from.publisherId.toString()),
                emptyList(),
                isHereMapsEnabled
        )
    }

    /**
     * Traced: zip "12345", city "Berlin", street "Main St 1" give "Main St 1\n12345 Berlin". With
     * zip and city empty, the result is the street alone. With the street empty, it is the zip and
     * city line, which may itself be empty.
     */
    private fun extractAddressFromZipStreetAndCity(zip: String, street: String, city: String): String {
        // Trimming every character up to a space removes the gap left when zip or city is empty,
        // so " Berlin" becomes "Berlin".
        val location = "$zip $city".trim { it <= ' ' }
        val address: String

        if (TextUtils.isEmpty(street)) {
            address = location
        } else if (!TextUtils.isEmpty(location)) {
            address = "$street\n$location"
        } else {
            address = street
        }
        return address
    }
}
