package com.taltatia.zenrorix.repository.offers.model

/**
 * A price ready to show: displayAmount is the formatted text (one amount, or "min - max"); amount
 * is set for a single price, minAmount/maxAmount for a range.
 */
data class Price(
    val currencyCode: String,
    val displayAmount: String,
    val amount: Double? = null,
    val minAmount: Double? = null,
    val maxAmount: Double? = null
) {
    val isRange: Boolean
        get() = amount == null
}
