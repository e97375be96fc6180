/*
 * Collapses a clustering Cluster of map markers into the single MarkerViewModel drawn on the map.
 * A cluster holding one marker yields that marker unchanged. A larger cluster yields a CLUSTER
 * marker placed at the cluster's coordinates. That marker carries the user's position, a pretty
 * distance from LocationHelper, all the clustered items, whether any of them has offers, and the
 * "here_maps" feature flag from ApptimizeWrapper.
 */
package com.taltatia.zenrorix.storefinder

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.location.LocationNotSetException
import com.taltatia.common.utils.BrochureViewStatsSettings
import com.taltatia.common.utils.ValidityFormatter
import com.taltatia.zenrorix.storefinder.clustering.Cluster
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import com.taltatia.zenrorix.util.Mapper

import java.util.UUID

@ApplicationScope
class ClusterMarkerViewModelToMarkerViewModelMapper(
        val locationHelper: LocationHelper,
        val validityFormatter: ValidityFormatter,
        val brochureViewStatsSettings: BrochureViewStatsSettings,
        val apptimizeWrapper: ApptimizeWrapper
) : Mapper<Cluster<MarkerViewModel>, MarkerViewModel> {
    override fun map(from: Cluster<MarkerViewModel>): MarkerViewModel {
        // The user location is read before the size check, so LocationNotSetException is thrown
        // even for a single-store cluster when no location is set.
        val userLocation = locationHelper.userLocation ?: throw LocationNotSetException()

        // If cluster includes single store
        if (from.size() == 1) {
            return from[0]
        } else {
            // typeId comes from a fresh random UUID, so mapping the same cluster twice gives two
            // different ids. The address shown is the first item's address, and the text and logo
            // fields are left empty.
            return MarkerViewModel(
                    type = MarkerViewModel.Type.CLUSTER,
                    typeId = UUID.randomUUID().leastSignificantBits,
                    lat = from.lat,
                    lng = from.lng,
                    userLat = userLocation.latitude,
                    userLng = userLocation.longitude,
                    title = "",
                    additionalInformation = "",
                    markerUrl = "",
                    markerWidth = 0,
                    markerHeight = 0,
                    publisherName = "",
                    distance = locationHelper.getPrettyDistanceToLocation(from.lat, from.lng),
                    addressLine = from[0].address,
                    isHasOffers = anyOfThemHasBrochures(from.items),
                    openStatus = "",
                    largeLogoUrl = "",
                    clusteredItems = from.items,
                    isHereMapsEnabled = apptimizeWrapper.isFeatureFlagOn("here_maps")
            )
        }
    }

    private fun anyOfThemHasBrochures(list: List<MarkerViewModel>): Boolean {
        // True as soon as one clustered marker has offers; an empty list gives false.
        return list.any { it.isHasOffers }
    }
}
