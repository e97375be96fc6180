package com.taltatia.zenrorix.api.themed

/**
 * Look of a themed landing page campaign. Colours are "#RRGGBB" strings.
 */
data class ThemedLandingPageResponse(
        val campaignTitle: String,
        val backgroundColor: String,
        val textColor: String,
        val cardBackgroundColor: String,
        val enableSpecialForeground: Boolean = false
)
