package com.taltatia.api.portal.domain.repository

import com.taltatia.api.portal.data.PortalApiInternal
import com.taltatia.api.portal.data.model.toDomain
import com.taltatia.api.portal.domain.model.DeviceBiddingCampaign

import h.c.a.a.b.a
import h.c.a.a.b.f_2
import h.c.a.a.b.h_2

import k.C.c

class DbcRepository(
    private val portalApi: PortalApiInternal
) {

    // Caches up to 10 campaigns per key for a limited time
    private val dbcStore: f_2<DbcKey, DeviceBiddingCampaign> =
        h_2.a_4.a {
            // The loader receives the key and maps the API response to the domain model.
            portalApi.getBrochureForCampaign(it.slotId, it.latitude, it.longitude).toDomain()
        }.apply {
            b(
                h.c.a.a.b.d.a().apply {
                    d(10L)
                    b(c.c(8))
                }.a()
            )
        }
            .build()

    suspend fun getBrochureForCampaign(slotId: Long, latitude: Double, longitude: Double): DeviceBiddingCampaign =
        dbcStore.a(DbcKey(slotId, latitude, longitude))

    /**
     * Data class equality means an entry is reused only for the same slot at exactly the same
     * coordinates; any coordinate change makes a new key.
     */
    private data class DbcKey(
        val slotId: Long,
        val latitude: Double,
        val longitude: Double,
    )
}
