/*
 * Turns a list of deals into a displayable price, preferring the discounted range built with the
 * formatter and falling back to the regular price mapper whenever that range is null.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import com.taltatia.zenrorix.repository.offers.model.Deal
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.util.Mapper
import com.taltatia.zenrorix.util.getDiscountedPriceRange
import com.taltatia.zenrorix.util.price.PriceFormatter

class DiscountedPriceMapper(private val regularPriceMapper: RegularPriceMapper, private val priceFormatter: PriceFormatter) : Mapper<List<Deal>, Price?> {

    override fun map(from: List<Deal>): Price? =
        from.getDiscountedPriceRange(priceFormatter) ?: regularPriceMapper.map(from)

}
