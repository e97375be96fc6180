package com.taltatia.zenrorix.api.v2.model

/**
 * A price of an offer: type is e.g. "SPECIAL_PRICE" or "REGULAR_PRICE"; min and max are the price
 * range in currencyCode.
 */
data class DealNetworkModel(
    val type: String,
    val description: String? = null,
    val conditions: List<Condition>? = null,
    val frequency: String? = null,
    val currencyCode: String? = null,
    val min: Double? = null,
    val max: Double? = null
) {
    data class Condition(
        val other: String? = null,
        val loyaltyProgramCondition: LoyaltyProgramCondition? = null
    )

    data class LoyaltyProgramCondition(
        val isCard: Boolean = false,
        val name: String? = null
    )
}
