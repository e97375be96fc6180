/*
 * Holds only the URL of a seasonal shelf banner.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class SeasonalShelfBanner(
    val url: String
)
