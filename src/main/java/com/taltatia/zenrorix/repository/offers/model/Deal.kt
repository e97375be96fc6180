package com.taltatia.zenrorix.repository.offers.model

/**
 * One price of an offer with its conditions (e.g. only with a loyalty card).
 */
data class Deal(
    val type: DealType,
    val description: String,
    val other: String,
    val frequency: Frequency?,
    val hasLoyaltyCardCondition: Boolean,
    val loyaltyCardName: String?,
    val price: Price?
)
