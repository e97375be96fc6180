/*
 * Pairs a seasonal shelf brochure with its nullable placement and ad format.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class SeasonalShelfBrochureNetworkModel(
    val placement: String?,
    val adFormat: String?,
    val content: SeasonalShelfContentBrochure
)
