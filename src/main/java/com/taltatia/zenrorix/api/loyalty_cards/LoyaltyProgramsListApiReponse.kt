/*
 * Wraps the loyaltyPrograms JSON list; it is empty when built in Kotlin without it.
 */
package com.taltatia.zenrorix.api.loyalty_cards

import com.google.gson.annotations.SerializedName

data class LoyaltyProgramsListApiReponse(
        @SerializedName("loyaltyPrograms")
        val loyaltyPrograms: List<LoyaltyProgram> = emptyList()
)
