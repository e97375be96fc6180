/*
 * Gson data holder for a brochure engagement event, handed to the Snippet base under the constant
 * below; engagement id, brochure id and brochure type are required, and all other fields default
 * to null.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets

import com.google.gson.annotations.SerializedName

data class BrochureEngagementDetailsSnippet(
    @SerializedName("engagement_id") val engagementId: String,
    @SerializedName("interaction_type") val interactionType: String? = null,
    @SerializedName("page_num") val pageNum: IntArray? = null,
    @SerializedName("offer_id") val offerId: String? = null,
    @SerializedName("product_overlay_id") val productOverlayId: String? = null,
    @SerializedName("coupon_id") val couponId: String? = null,
    @SerializedName("brochure_id") val brochureId: String,
    @SerializedName("brochure_type") val brochureType: String,
    @SerializedName("view_mode") val viewMode: String? = null,
    @SerializedName("linkout_id") val linkoutId: String? = null,
    @SerializedName("publisher_id") val publisherId: String? = null
) : Snippet(OBJECT_FIELD_NAME) {
    companion object {
        const val OBJECT_FIELD_NAME = "brochure_engagement_details"
    }
}
