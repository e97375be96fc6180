/*
 * Holds one brochure from the v2 content categories response as plain immutable fields covering
 * publisher, retailer, page count, preview URLs and validity. Dates stay raw strings, and the
 * free-form type string can be checked against DYNAMIC.
 */
package com.taltatia.zenrorix.api.categories.response.model.v2

import com.taltatia.zenrorix.api.categories.response.PublisherIconUrlsApiResponse

/**
 * Network model of a brochure within the content categories response.
 * */
data class ContentBrochureCategoriesNetworkModel(
    val additionalSectors: List<Any>,
    val couponIds: List<Any>,
    val directBrochureUrl: String,
    val type: String,
    val hasLinkOuts: Boolean,
    val hasProducts: Boolean,
    val hideValidity: Boolean,
    val id: Long,
    val mallId: Any,
    val minDistance: Double,
    val pageCount: Int,
    val previewUrls: Map<String, String>,
    val publishedFrom: String,
    val publisherIconUrls: PublisherIconUrlsApiResponse,
    val publisherId: Long,
    val publisherName: String,
    val publisherType: String,
    val retailerId: Long,
    val retailerName: String,
    val title: String,
    val validFrom: String,
    val validUntil: String
) {

    /**
     * Being a compile-time constant in the companion, DYNAMIC is readable without an instance;
     * type stays an unrestricted String, so other values are simply non-dynamic.
     */
    companion object {
        /**
         * Value of {@code type} for a dynamic brochure.
         */
        const val DYNAMIC = "DYNAMIC"
    }
}
