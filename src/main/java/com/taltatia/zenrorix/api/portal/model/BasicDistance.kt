package com.taltatia.zenrorix.api.portal.model

/**
 * How far around the user content is searched (maxDistance, in the unit the market uses) and
 * whether that unit is the mile.
 */
data class BasicDistance(
    val maxDistance: Double = 25.0,
    val isMile: Boolean = false
)
