package com.taltatia.zenrorix.themedlanding.domain.usecase

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.themedlanding.domain.model.CampaignModel
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper

private const val GERMAN_COUNTRY_CODE = "DE"

/**
 * The look of the seasonal shelf, the themed page opened without a campaign: the app's seasonal
 * title and colours, and the brochures of the seasonal search keyword. Germany's seasonal articles
 * come from the tag search with seasonal media information, elsewhere from the seasonal shelf
 * endpoint.
 */
class GetDefaultThemeConfigUseCase(
    private val context: Context,
    private val getSeasonalShelfUseCase: GetSeasonalShelfUseCase,
    private val getSeasonalShelfUseCaseV2: GetSeasonalShelfUseCaseV2,
    private val apptimizeWrapper: ApptimizeWrapper
) {

    fun run(): LiveData<CampaignModel> {
        val keyword = context.getString(R.string.seasonal_shelf_search_keyword)
        val brochureList = if (context.getString(R.string.country_code) == GERMAN_COUNTRY_CODE) {
            getSeasonalShelfUseCase.run(keyword, null, true)
        } else {
            getSeasonalShelfUseCaseV2.run(keyword)
        }
        return MutableLiveData(CampaignModel(
            campaignTitle = context.getString(R.string.seasonal_shelf_title),
            backgroundColor = colorString(R.color.seasonal_shelf_background),
            textColor = colorString(R.color.seasonal_shelf_text),
            cardBackgroundColor = colorString(R.color.seasonal_shelf_card_background),
            enableSpecialForeground = false,
            backgroundResourceId = null,
            brochureList = brochureList
        ))
    }

    private fun colorString(colorResId: Int): String =
        String.format("#%06X", 0xFFFFFF and ContextCompat.getColor(context, colorResId))
}
