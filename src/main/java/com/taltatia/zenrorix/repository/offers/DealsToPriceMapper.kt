/*
 * Turns a network deal's min and max amounts into a Price that holds a display string and the
 * amounts, split into a single price or range bounds. Amounts are formatted in the deal's
 * currency, or in EUR when it has none, and a deal with neither amount yields null.
 */
package com.taltatia.zenrorix.repository.offers

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.zenrorix.api.v2.model.DealNetworkModel
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.util.Mapper
import com.taltatia.zenrorix.util.price.PriceFormatter

/** maps [DealNetworkModel] to [Price] */
@ApplicationScope
class DealsToPriceMapper(private val priceFormatter : PriceFormatter) : Mapper<DealNetworkModel, Price> {

    override fun map(from: DealNetworkModel): Price? {
        val currencyCode = from.currencyCode ?: "EUR" // TODO nicer default?

        val min =  from.min
        val max = from.max
        var formattedPrice = ""
        if (min != null && max != null) {
            // Equal bounds are shown once, so min 5 and max 5 give one formatted price, while 5
            // and 9 give both joined by " - ".
            formattedPrice = if (min compareTo max == 0) {
                // min == max
                priceFormatter.formatPrice(min, currencyCode)
            } else {
                priceFormatter.formatPrice(min, currencyCode) + " - " + priceFormatter.formatPrice(
                    max, currencyCode
                )
            }
        } else if (min != null) {
            formattedPrice = priceFormatter.formatPrice(min, currencyCode)
        } else if (max != null){
            formattedPrice = priceFormatter.formatPrice(max, currencyCode)
        } else return null

        // build result
        val hasMinMax = max != min
        return Price(
            from.currencyCode ?: "EUR",
            formattedPrice,
            if (min != null && !hasMinMax) min else null,
            if (min != null && hasMinMax) min else null,
            if (max != null && hasMinMax) max else null
        )
    }
}
