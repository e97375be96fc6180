/*
 * Contract for an offer row used both as a list adapter item and as an impression-tracking target;
 * the defaults below tie tracking to the offer id and fix the layout and content type, so
 * implementations supply only the data fields.
 */
package com.taltatia.zenrorix.offers.domain.model

import com.taltatia.common.tracking.impression.SupportsImpressionTracking
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.ui.adapter.AdapterModel

interface OfferListModel : SupportsImpressionTracking, AdapterModel {

    override val id: String

    val discountedPriceRange: Price?

    val regularPriceRange: Price?

    val imageUrl: String

    val name: String

    val retailerName: String?

    val page: Int

    val isFavorite: Boolean

    val brochureId: Long

    /**
     * The content id is always the offer id.
     */
    override fun getContentId(): String = id

    override fun getContentType(): String = "offer"

    /**
     * Offers always span one column.
     */
    override val columnSpan: Int
        get() = 1
}
