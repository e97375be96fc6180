/*
 * Maps each image use to a server image policy name and a display width, and builds the policy and
 * width query string for image URLs.
 */
package com.taltatia.zenrorix.api.images

enum class ImagePolicyGroup(
        private val policyName: String,
        private val widthDp: Int) {

    OFFER_DETAILS("android-offer-big", 0),
    OFFER_THUMBNAIL("android-offer-small", 168),
    OFFER_SHOPPING_LIST("mobile-offer-sl", 72),
    PE_CARD_PUBLISHER_LOGO("android-publisher-logo", 120),
    PE_SHEET_PUBLISHER_LOGO("android-publisher-logo", 100),
    BROCHURE_PAGE("android-page", 0),
    BROCHURE_PREVIEW_ON_SHELF("mobile-thumb", 160);

    fun getUrlParametersForDensity(screenDensity: ScreenDensity, fallbackWidth: Int): String {
        // A widthDp of 0 means no fixed width, so fallbackWidth is used; otherwise dp is converted
        // to pixels, e.g. 168 dp at XHDPI (320 dpi) gives 336.
        val imageWidth = if (widthDp != 0) (widthDp * (screenDensity.dpi / 160f)).toInt() else fallbackWidth
        return "impolicy=$policyName&imwidth=$imageWidth"
    }

    fun getUrlParametersForBrochurePreview(divisor: Int, width: Int) = "impolicy=$policyName&imwidth=${width / divisor}"
}
