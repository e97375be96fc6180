/*
 * Gson model of one in-app message: its id, view limit and optional content URL.
 */
package com.taltatia.api.portal.data.model

import com.google.gson.annotations.SerializedName

data class InAppMessageNetworkModel(
    @SerializedName("id")
    val id: Int,
    @SerializedName("maxViewCount")
    val maxViewCount: Int,
    @SerializedName("contentUrl")
    val contentUrl: String? = null
)
