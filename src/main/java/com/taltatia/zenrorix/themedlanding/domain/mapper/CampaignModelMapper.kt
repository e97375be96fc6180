package com.taltatia.zenrorix.themedlanding.domain.mapper

import com.taltatia.common.utils.DeviceUtils
import com.taltatia.zenrorix.api.themed.ThemedLandingPageResponse
import com.taltatia.zenrorix.themedlanding.domain.model.CampaignModel
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetSeasonalShelfUseCase

/**
 * A campaign's look from its theme config; its brochures are the tag search for the campaign id,
 * under the local banner.
 */
class CampaignModelMapper(
    private val deviceUtils: DeviceUtils,
    private val getSeasonalShelfUseCase: GetSeasonalShelfUseCase
) {

    fun map(campaignId: String, response: ThemedLandingPageResponse): CampaignModel =
        CampaignModel(
            campaignTitle = response.campaignTitle,
            backgroundColor = response.backgroundColor,
            textColor = response.textColor,
            cardBackgroundColor = response.cardBackgroundColor,
            enableSpecialForeground = response.enableSpecialForeground,
            backgroundResourceId = null,
            brochureList = getSeasonalShelfUseCase.run(campaignId, null, false)
        )
}
