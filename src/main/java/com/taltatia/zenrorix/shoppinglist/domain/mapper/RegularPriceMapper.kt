/*
 * Turns a list of deals into one regular price, or null, by delegating to the getRegularPriceRange
 * extension with the injected price formatter.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper

import com.taltatia.zenrorix.repository.offers.model.Deal
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.util.Mapper
import com.taltatia.zenrorix.util.getRegularPriceRange
import com.taltatia.zenrorix.util.price.PriceFormatter

class RegularPriceMapper(private val priceFormatter: PriceFormatter) : Mapper<List<Deal>, Price?> {

    override fun map(from: List<Deal>): Price? = from.getRegularPriceRange(priceFormatter)
}
