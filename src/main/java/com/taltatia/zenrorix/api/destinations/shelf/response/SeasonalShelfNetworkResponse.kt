/*
 * Network payload for a seasonal shelf: the campaign details together with the list of brochures
 * it contains.
 */
package com.taltatia.zenrorix.api.destinations.shelf.response

import com.taltatia.zenrorix.api.destinations.shelf.model.SeasonalShelfBrochureNetworkModel
import com.taltatia.zenrorix.api.destinations.shelf.model.SeasonalShelfCampaign

data class SeasonalShelfNetworkResponse(
    val campaignInfo: SeasonalShelfCampaign,
    val brochures: List<SeasonalShelfBrochureNetworkModel>
)
