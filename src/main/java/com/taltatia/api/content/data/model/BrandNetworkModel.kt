/*
 * Gson model for a brand that carries only the JSON name.
 */
package com.taltatia.api.content.data.model

import com.google.gson.annotations.SerializedName

data class BrandNetworkModel(
    @SerializedName("name")
    val name: String
)
