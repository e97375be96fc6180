/*
 * Turns a string slot id and the user's current location into a campaign, returning null instead
 * of throwing. The id is parsed on the caller's context. Only after that does work move to the
 * injected context, where the location is read and passed with the id to DbcRepository.
 */
package com.taltatia.api.portal.domain.usecase

import com.taltatia.api.portal.domain.model.DeviceBiddingCampaign
import com.taltatia.api.portal.domain.repository.DbcRepository
import com.taltatia.common.location.LocationProvider
import com.taltatia.common.log.Hipster

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

class GetBrochureForCampaignUseCase(
    private val dbcRepository: DbcRepository,
    private val locationProvider: LocationProvider,
    private val ioDispatcher: CoroutineContext
) {

    suspend fun run(slotId: String): DeviceBiddingCampaign? {
        // An id such as "12a" returns null here, before any location lookup or network call.
        val slotIdLong = try {
            slotId.toLong()
        } catch (e: NumberFormatException) {
            Hipster.e(e, "Invalid slotId $slotId")
            return null
        }

        return withContext(ioDispatcher) {
            val userLocation = locationProvider.getUserLocation()
            // Without a location there is no cache key to build, so the repository is never
            // called.
            if (userLocation == null) {
                Hipster.w("User location not set")
                return@withContext null
            }

            try {
                return@withContext dbcRepository.getBrochureForCampaign(
                    slotIdLong,
                    userLocation.latitude,
                    userLocation.longitude
                )
            } catch (ex: Throwable) {
                // Any failure is logged and mapped to null
                Hipster.e(ex, "Could not load dbc $slotId")
                null
            }
        }
    }
}
