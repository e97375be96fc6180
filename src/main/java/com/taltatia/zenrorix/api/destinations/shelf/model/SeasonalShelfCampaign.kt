/*
 * A campaign keyed by a string id, with an optional image.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class SeasonalShelfCampaign(
    val campaignId: String,
    val image: SeasonalShelfImage? = null
)
