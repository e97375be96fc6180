package com.taltatia.zenrorix.api.loyalty_cards

import com.google.gson.annotations.SerializedName

/**
 * One loyalty program of the loyalty programs file served with the app configuration.
 */
data class LoyaltyProgram(
        val id: String,
        val name: String,
        val image: String? = null,
        @SerializedName("image-bg-color")
        val imageBgColor: String? = null,
        val retailers: List<Retailer>? = null,
        @SerializedName("authentication")
        val authenticationMethod: String? = null
)
