package com.taltatia.zenrorix.themedlanding.domain.model

/**
 * Banner images of a campaign header, one per screen orientation.
 */
data class BannerImagesModel(
    val landscapeBannerImageUrl: String,
    val portraitBannerImageUrl: String
)
