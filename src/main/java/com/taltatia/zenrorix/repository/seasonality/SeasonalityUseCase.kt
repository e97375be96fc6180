/*
 * Turns the seasonality response into a decision about whether to show the campaign today.
 */
package com.taltatia.zenrorix.repository.seasonality

import com.taltatia.common.utils.DateHelper
import com.taltatia.zenrorix.rx.SchedulersProvider

import io.reactivex.Single

class SeasonalityUseCase(
        private val seasonalityRepository: SeasonalityRepository,
        private val schedulersProvider: SchedulersProvider
) {

    fun seasonality(): Single<SeasonalityModel> {
        // The repository call runs on the io scheduler, and the date check and result are
        // delivered on the ui scheduler.
        return seasonalityRepository.getSeasonality()
                .subscribeOn(schedulersProvider.io())
                .observeOn(schedulersProvider.ui())
                .map { seasonality ->
                    if (DateHelper.isTodayBetween(
                                    startDate = seasonality.startDate.replace(" ", "T"),
                                    endDate = seasonality.endDate.replace(" ", "T")
                            )) {
                        // Before the dates are checked, each space in them is replaced with "T",
                        // so a date and time separated by a space come out in the T-separated ISO
                        // style.
                        SeasonalityModel.ShowCampaign(seasonality.campaignId)
                    } else {
                        SeasonalityModel.NotInTimeFrame
                    }
                }
    }
}
