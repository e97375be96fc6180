/*
 * Fetches suggested publishers for where the user is now. It reads the latitude and longitude from
 * the location helper and the device type from the installation manager. It passes them to the
 * destinations API and maps each returned entry to a SuggestedPublisherItem, keeping the API's
 * order.
 */
package com.taltatia.zenrorix.repository.suggested_publishers

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.location.LocationHelper
import com.taltatia.zenrorix.api.destinations.DestinationsApi
import com.taltatia.zenrorix.repository.suggested_publishers.mapper.SuggestedPublisherMapper
import com.taltatia.zenrorix.repository.suggested_publishers.model.SuggestedPublisherItem

@ApplicationScope
class SuggestedPublishersRepositoryImpl(
    private val destinationsApi: DestinationsApi,
    private val locationHelper: LocationHelper,
    private val installationManager: InstallationManager
) : SuggestedPublishersRepository {

    override suspend fun getSuggestedPublisherResponse(): List<SuggestedPublisherItem> {
        // The non-null assertion throws if no location is available, so the call fails instead of
        // querying the API without coordinates.
        val userLocation = locationHelper.getUserLocation()!!
        val latitude = userLocation.latitude
        val longitude = userLocation.longitude
        val deviceType = installationManager.deviceType
        return destinationsApi.getSuggestedPublishers(latitude, longitude, deviceType).suggestedPublishers
            .map(SuggestedPublisherMapper.INSTANCE::map)
    }
}
