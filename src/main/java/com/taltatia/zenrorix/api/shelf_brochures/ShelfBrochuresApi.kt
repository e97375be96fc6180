package com.taltatia.zenrorix.api.shelf_brochures

import com.taltatia.zenrorix.api.portal.response.ShelfNetworkResponse
import io.reactivex.Single

/**
 * The first generation shelf, served by the portal API and by the destinations API (premium
 * brochures).
 */
interface ShelfBrochuresApi {

    fun getShelfBrochures(sortingQuery: String, deviceType: String, latitude: Double, longitude: Double, radius: Double,
                          sectorFilter: String?): Single<ShelfNetworkResponse>

    fun getShelfBrochuresFromCache(sortingQuery: String, deviceType: String, latitude: Double, longitude: Double,
                                   radius: Double, sectorFilter: String?): Single<ShelfNetworkResponse>
}
