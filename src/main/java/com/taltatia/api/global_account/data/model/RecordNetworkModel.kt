package com.taltatia.api.global_account.data.model

import com.google.gson.annotations.SerializedName

/**
 * One record of a global account dataset; [value] is any JSON value.
 */
data class RecordNetworkModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("version")
    val version: String,
    @SerializedName("value")
    val value: Any?
)
