/*
 * Holds a place name with its latitude and longitude.
 */
package com.taltatia.api.portal.domain.model

data class LocationSuggestion(
    val name: String,
    val latitude: Double,
    val longitude: Double
)
