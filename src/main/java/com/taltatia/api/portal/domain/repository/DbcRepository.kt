/*
 * Loads the campaign for a slot at a location through the portal API and keeps results in an
 * in-memory Store cache. Callers use getBrochureForCampaign, which wraps its arguments in a key.
 * The store returns a cached value for an equal key, or runs the fetcher, which maps the network
 * model to the domain model.
 */
package com.taltatia.api.portal.domain.repository

import com.taltatia.api.portal.data.PortalApiInternal
import com.taltatia.api.portal.data.model.DbcNetworkModelKt
import com.taltatia.api.portal.domain.model.DeviceBiddingCampaign

import org.mobilenativefoundation.store.store5.Fetcher
import org.mobilenativefoundation.store.store5.MemoryPolicy
import org.mobilenativefoundation.store.store5.Store
import org.mobilenativefoundation.store.store5.StoreBuilder
import org.mobilenativefoundation.store.store5.impl.extensions.get

import kotlin.time.Duration.Companion.hours
import kotlin.time.ExperimentalTime

class DbcRepository(
    private val portalApi: PortalApiInternal
) {

    // Caches up to 10 campaigns per key for a limited time
    @OptIn(ExperimentalTime::class)
    private val dbcStore: Store<DbcKey, DeviceBiddingCampaign> =
        StoreBuilder.from(Fetcher.of { key: DbcKey ->
            DbcNetworkModelKt.toDomain(portalApi.getBrochureForCampaign(key.slotId, key.latitude, key.longitude))
        }).apply {
            cachePolicy(
                MemoryPolicy.builder<Any, Any>().apply {
                    // The size cap counts entries across all keys, not per key; an entry is reused
                    // until eight hours after it was written.
                    setMaxSize(10L)
                    setExpireAfterWrite(8.hours)
                }.build()
            )
        }
            .build()

    suspend fun getBrochureForCampaign(slotId: Long, latitude: Double, longitude: Double): DeviceBiddingCampaign =
        dbcStore.get(DbcKey(slotId, latitude, longitude))

    /**
     * Data class equality compares exact doubles, so any change in coordinates makes a new cache
     * entry and a new fetch.
     */
    private data class DbcKey(
        val slotId: Long,
        val latitude: Double,
        val longitude: Double,
    )
}
