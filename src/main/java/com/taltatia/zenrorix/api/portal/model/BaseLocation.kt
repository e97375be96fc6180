package com.taltatia.zenrorix.api.portal.model

/**
 * Where the app places the user before it knows the real location.
 */
data class BaseLocation(
    val lat: Double,
    val lng: Double,
    val locality: String? = null
)
