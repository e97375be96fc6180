/*
 * Gives the result of the seasonal campaign check: either no campaign is active, or there is a
 * campaign to show by its id.
 */
package com.taltatia.zenrorix.repository.seasonality

sealed class SeasonalityModel {
    object NotInTimeFrame : SeasonalityModel()
    class ShowCampaign(val campaignId: String) : SeasonalityModel()
}
