/*
 * Pairs the banner for phones with the one for tablets.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class SeasonalShelfImage(
    val phone: SeasonalShelfBanner,
    val tablet: SeasonalShelfBanner
)
