package com.taltatia.zenrorix.shelf

/**
 * The seasonal campaign's shelf: its banner (null when the campaign has none) and its brochures.
 */
data class SeasonalShelf(
    val campaignId: String,
    val bannerUrl: String?,
    val brochures: List<ShelfBrochureViewModel>
)
