/*
 * Turns an offer's deals into sorted price lists, lowest and highest prices, and one combined
 * min–max price range. Deal lists are filtered by DealType and reduced to their non-null Price.
 * They are then sorted ascending by minimum or plain amount. The Offer and OfferDetailsModel
 * accessors take the first or last entry of these lists. toPriceRange merges several prices into
 * one Price, using PriceFormatter only to build the display text.
 */
package com.taltatia.zenrorix.util

import com.taltatia.zenrorix.repository.offers.model.Deal
import com.taltatia.zenrorix.repository.offers.model.DealType
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.repository.offers.model.Price
import com.taltatia.zenrorix.sio.details.domain.model.OfferDetailsModel
import com.taltatia.zenrorix.util.price.PriceFormatter

/**
 * Only SPECIAL_PRICE and SALES_PRICE deals count as discounted, both for the sorted discounted
 * list and for the discounted range.
 */
private val discountedPricesTypes = listOf<DealType>(DealType.SPECIAL_PRICE, DealType.SALES_PRICE)

/**
 * Keeps every type except OTHER, duplicates included. A range sorts by minAmount and any other
 * price by amount, so highestPrice is the last by that key, not by maxAmount.
 */
val List<Deal>.sortedPrices: List<Price>
    get() = filter { it.type != DealType.OTHER }
        .mapNotNull { it.price }
        .sortedWith(Comparator { o1, o2 ->
            compareValues(if (o1.isRange) o1.minAmount else o1.amount, if (o2.isRange) o2.minAmount else o2.amount)
        })

val List<Deal>.sortedRegularPrices: List<Price>
    get() = filter { it.type == DealType.REGULAR_PRICE }
        .mapNotNull { it.price }
        .distinctBy { it.amount ?: it.minAmount }
        .sortedWith(Comparator { o1, o2 ->
            compareValues(o1.minAmount ?: o1.amount, o2.minAmount ?: o2.amount)
        })

val List<Deal>.sortedDiscountedPrices: List<Price>
    get() = filter { it.type in discountedPricesTypes }
        .mapNotNull { it.price }
        .distinctBy { it.amount ?: it.minAmount }
        .sortedWith(Comparator { o1, o2 ->
            compareValues(o1.minAmount ?: o1.amount, o2.minAmount ?: o2.amount)
        })

fun List<Deal>.getRegularPriceRange(priceFormatter: PriceFormatter): Price? {
    return filter { it.type == DealType.REGULAR_PRICE }
        .mapNotNull { it.price }
        .toPriceRange(priceFormatter)
}

fun List<Deal>.getDiscountedPriceRange(priceFormatter: PriceFormatter): Price? {
    return filter { it.type in discountedPricesTypes }
        .mapNotNull { it.price }
        .toPriceRange(priceFormatter)
}

/**
 * Example: prices 5, a range 3–8 and 6 give "3 - 8" with minAmount 3 and maxAmount 8. The currency
 * comes from the price with the lowest minimum.
 */
fun List<Price>.toPriceRange(priceFormatter: PriceFormatter): Price? {
    val sortedPrices = sortedWith(Comparator { o1: Price, o2: Price ->
        compareValues(o1.minAmount ?: o1.amount, o2.minAmount ?: o2.amount)
    })

    if (sortedPrices.isEmpty()) return null
    // A single price is returned unchanged, without reformatting its text.
    if (sortedPrices.size == 1) return sortedPrices.first()

    val firstPrice = sortedPrices.first()

    // Highest maximum (or amount) first
    val descendingSortedPrices = sortedPrices.sortedWith(Comparator { o1: Price, o2: Price ->
        compareValues(o2.maxAmount ?: o2.amount, o1.maxAmount ?: o1.amount)
    })

    val firstPriceMin = sortedPrices.first().minAmount ?: sortedPrices.first().amount
    val firstPriceMax = descendingSortedPrices.first().maxAmount ?: descendingSortedPrices.first().amount
    return when {
        // Throws if the chosen prices have neither a min/max nor an amount. Equal bounds give a
        // plain amount instead of a range.
        firstPriceMin!!.compareTo(firstPriceMax!!) == 0 -> {
            Price(firstPrice.currencyCode,
                priceFormatter.formatPrice(firstPriceMin, firstPrice.currencyCode),
                amount = firstPriceMin)
        }
        firstPriceMin.compareTo(firstPriceMax) != 0 -> {
            Price(firstPrice.currencyCode,
                "${priceFormatter.formatPrice(firstPriceMin, firstPrice.currencyCode)} - ${priceFormatter.formatPrice(firstPriceMax, firstPrice.currencyCode)}",
                minAmount = firstPriceMin,
                maxAmount = firstPriceMax)
        }
        else -> null
    }
}

val Offer.lowestPrice: Price? get() = deals.sortedPrices.firstOrNull()
val Offer.lowestRegularPrice: Price? get() = deals.sortedRegularPrices.firstOrNull()
val Offer.lowestDiscountedPrice: Price? get() = deals.sortedDiscountedPrices.firstOrNull()
val Offer.highestPrice: Price? get() = deals.sortedPrices.lastOrNull()

val OfferDetailsModel.lowestPrice: Price? get() = deals.sortedPrices.firstOrNull()
val OfferDetailsModel.lowestRegularPrice: Price? get() = deals.sortedRegularPrices.firstOrNull()
val OfferDetailsModel.lowestDiscountedPrice: Price? get() = deals.sortedDiscountedPrices.firstOrNull()
val OfferDetailsModel.highestPrice: Price? get() = deals.sortedPrices.lastOrNull()

/**
 * Two ranges with the same minimum but different maxima count as the same value.
 */
fun Price.isSameValueAs(otherPrice: Price): Boolean {
    val thisPrice = amount ?: minAmount
    val price = otherPrice.amount ?: otherPrice.minAmount
    return thisPrice == price
}
