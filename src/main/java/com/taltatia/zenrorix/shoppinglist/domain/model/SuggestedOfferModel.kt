/*
 * Holds one suggested offer's display data and serves it both to an adapter and to impression
 * tracking. The brochure and publisher ids used for tracking are read from its clipping.
 */
package com.taltatia.zenrorix.shoppinglist.domain.model

import com.taltatia.zenrorix.offers.domain.usecase.OfferImpressionTrackingType
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.shoppinglist.database.model.Clipping
import com.taltatia.zenrorix.ui.adapter.AdapterModel

/**
 * View model of a suggested offer, also used for offer impression tracking.
 */
data class SuggestedOfferModel(
        override val id: String,
        val name: String,
        val retailerName: String,
        val imageUrl: String,
        val isFavorite: Boolean,
        val clipping: Clipping,
        val discountedPriceRange: Price?,
        val regularPriceRange: Price?,
        override val placement: String?,
        override val format: String?
) : OfferImpressionTrackingType, AdapterModel {

    override val columnSpan = 1

    override val predicateField: String
        get() = id

    /**
     * Both tracked ids need the clipping to carry a value. A null brochure or publisher id throws
     * a NullPointerException when the property is read, not when the model is built.
     */
    override val trackedBrochureId: Long
        get() = clipping.brochureId!!

    override val trackedPublisherId: Long
        get() = clipping.publisherId!!

    /**
     * Fixed to false for every suggested offer, whatever its clipping holds.
     */
    override val trackedIsDynamicBrochure: Boolean
        get() = false
}
