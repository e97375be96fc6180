/*
 * A store's id with the latitude and longitude of its location.
 */
package com.taltatia.zenrorix.api.portal.model

data class StoreLocationNetworkModel(
    val id: Long,
    val lat: Double,
    val lng: Double
)
