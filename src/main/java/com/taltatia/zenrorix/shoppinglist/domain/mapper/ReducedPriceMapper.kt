/*
 * Gives an offer's lowest discounted amount only when it differs from its lowest regular price as
 * mapped by the original price mapper.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.util.Mapper
import com.taltatia.zenrorix.util.lowestDiscountedPrice
import com.taltatia.zenrorix.util.lowestRegularPrice

class ReducedPriceMapper(private val originalPriceMapper: OriginalPriceMapper) : Mapper<Offer, Double?> {

    override fun map(from: Offer): Double? {
        val regularPrice = originalPriceMapper.map(from.lowestRegularPrice)
        // Takes amount, or minAmount when amount is null.
        val discountedPrice = from.lowestDiscountedPrice?.run { amount ?: minAmount }
        // Equal prices yield null, and a null discounted price also yields null.
        return if (regularPrice != discountedPrice) discountedPrice else null
    }
}
