/*
 * A store's id and its latitude and longitude.
 */
package com.taltatia.zenrorix.api.destinations.model

data class StoreLocationNetworkModel(
    val id: Long,
    val lat: Double,
    val lng: Double
)
