package com.taltatia.zenrorix.api.publisher.response

/**
 * The seasonality configuration file: which campaign runs between the two dates
 * ("yyyy-MM-dd HH:mm:ss").
 */
data class SeasonalityApiResponse(
        val campaignId: String,
        val startDate: String,
        val endDate: String
)
