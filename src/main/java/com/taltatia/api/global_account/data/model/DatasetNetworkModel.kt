package com.taltatia.api.global_account.data.model

import com.google.gson.annotations.SerializedName

/**
 * A named dataset of a global account; [lastUpdated] is an ISO zoned date-time.
 */
data class DatasetNetworkModel(
    @SerializedName("name")
    val name: String,
    @SerializedName("records")
    val records: List<RecordNetworkModel>,
    @SerializedName("lastUpdated")
    val lastUpdated: String? = null
)
