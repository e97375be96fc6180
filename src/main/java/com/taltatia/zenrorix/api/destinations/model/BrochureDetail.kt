package com.taltatia.zenrorix.api.destinations.model

import com.taltatia.api.content.model.PublisherNetworkModel
import java.util.Date

/**
 * Brochure metadata for the brochure viewer. showPremiumPanel comes from the server on the v2
 * endpoint; on v1 callers derive it from hasOffers and premiumRetailer.
 */
data class BrochureDetail(
    val id: Long,
    val title: String,
    val pageCount: Int,
    val validFrom: Date,
    val validUntil: Date,
    val publishedFrom: Date? = null,
    val publishedUntil: Date,
    val type: Type,
    val hasOffers: Boolean? = null,
    val premiumRetailer: Boolean? = null,
    val showPremiumPanel: Boolean? = null,
    val publisher: PublisherNetworkModel? = null
) {
    enum class Type {
        BROCHURE,
        DYNAMIC,
        SINGLE_ITEM_OFFER
    }
}
