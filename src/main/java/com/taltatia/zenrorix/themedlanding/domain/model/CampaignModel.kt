package com.taltatia.zenrorix.themedlanding.domain.model

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import com.taltatia.zenrorix.mvvm.Resource

/**
 * The look of a themed landing page (colours as "#RRGGBB" strings) and its brochure grid.
 */
data class CampaignModel(
    val campaignTitle: String?,
    val backgroundColor: String,
    val textColor: String,
    val cardBackgroundColor: String,
    val enableSpecialForeground: Boolean,
    @DrawableRes val backgroundResourceId: Int?,
    val brochureList: LiveData<Resource<List<CustomShelfListModel>>>
)
