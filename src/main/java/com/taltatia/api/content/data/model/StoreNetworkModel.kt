package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName

/**
 * A store embedded in content API pages ("content:stores").
 */
data class StoreNetworkModel(
    @SerializedName("id")
    val id: Long,
    @SerializedName("name")
    val name: String? = null
)
