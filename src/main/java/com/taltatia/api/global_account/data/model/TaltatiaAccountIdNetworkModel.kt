/*
 * Gson model wrapping the account id that the global account API returns.
 */
package com.taltatia.api.global_account.data.model

import com.google.gson.annotations.SerializedName

data class TaltatiaAccountIdNetworkModel(
    @SerializedName("taltatiaAccountId")
    val taltatiaAccountId: String
)
