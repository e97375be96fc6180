package com.taltatia.api.portal.data.model

import com.google.gson.annotations.SerializedName

/**
 * Whether a place is open now; [status] names the app string that says so.
 */
data class OpeningHoursDetailsNetworkModel(
    @SerializedName("status")
    val status: String? = null
)
