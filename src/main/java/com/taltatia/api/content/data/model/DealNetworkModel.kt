/*
 * Gson models for the deals of an offer. Each deal has a type, an optional min/max price range in
 * a currency and a list of conditions.
 */
package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName

/**
 * A price deal of an offer; [type] is REGULAR_PRICE, SPECIAL_PRICE, SALES_PRICE or another kind.
 */
data class DealNetworkModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("frequency")
    val frequency: String? = null,
    @SerializedName("conditions")
    val conditions: List<OfferConditionNetworkModel>? = null,
    @SerializedName("currencyCode")
    val currencyCode: String? = null,
    @SerializedName("min")
    val min: Double? = null,
    @SerializedName("max")
    val max: Double? = null
)

/**
 * Both fields are optional, so a condition may carry a loyalty program, free text, both or
 * neither.
 */
data class OfferConditionNetworkModel(
    @SerializedName("loyaltyProgram")
    val loyaltyProgramCondition: LoyaltyProgramConditionNetworkModel? = null,
    @SerializedName("other")
    val other: String? = null
)

data class LoyaltyProgramConditionNetworkModel(
    @SerializedName("isCard")
    val isCard: Boolean,
    @SerializedName("name")
    val name: String? = null
)
