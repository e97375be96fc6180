/*
 * Models one offer from search results so it can be listed as an offer and tracked for
 * impressions. The tracking properties are set in the class body from the constructor values, so
 * copy() recomputes them as well.
 */
package com.taltatia.zenrorix.searchv2.domain.model

import com.taltatia.zenrorix.offers.domain.model.OfferListModel
import com.taltatia.zenrorix.offers.domain.usecase.OfferImpressionTrackingType
import com.taltatia.zenrorix.repository.offers.model.Price

data class OfferSearchResultModel(
    override val id: String,
    override val brochureId: Long,
    val publisherId: Long,
    override val page: Int,
    override val name: String,
    override val imageUrl: String,
    override val retailerName: String? = null,
    override val isFavorite: Boolean,
    override val discountedPriceRange: Price?,
    override val regularPriceRange: Price?,
    override val placement: String?,
    override val format: String?,
    val dynamicBrochure: Boolean,
) : OfferListModel, OfferImpressionTrackingType {
    /**
     * Reported from the dynamicBrochure constructor value.
     */
    override val trackedIsDynamicBrochure: Boolean = dynamicBrochure
    /**
     * predicateField holds the same value as id.
     */
    override val predicateField: String = id
    /**
     * Tracking reports the offer's own brochureId and publisherId without changing them.
     */
    override val trackedBrochureId: Long = brochureId
    override val trackedPublisherId: Long = publisherId
}
