package com.taltatia.common.app

import com.taltatia.common.location.UserLocation

/**
 * Represents basic application configuration.
 *
 * @property maxDistanceKm max distance in km.
 * @property defaultLocation default app location.
 */
data class ApplicationConfig(
    val maxDistanceKm: Double,
    val defaultLocation: UserLocation
)
