/*
 * Coordinates for the "geo" snippet, both required, as plain Doubles.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

data class GeoSnippet(
    val lat: Double,
    val lng: Double
) : Snippet("geo")
