package com.taltatia.model

/**
 * A class representing the deal concept.
 */
data class Deal(
    val type: DealType,
    val description: String,
    val condition: String,
    val frequency: Frequency?,
    val requiresLoyaltyCard: Boolean = false,
    val loyaltyProgramName: String?,
    val price: Price?
)
