package com.taltatia.api.portal.data.model

import com.google.gson.annotations.SerializedName

/**
 * The traffic-control answer for a slot: the brochure (and page) a campaign shows there.
 */
data class DbcNetworkModel(
    @SerializedName("slotId")
    val slotId: Long,
    @SerializedName("brochureId")
    val brochureId: Long? = null,
    @SerializedName("page")
    val page: Int? = null,
    @SerializedName("campaignChannel")
    val campaignChannel: String
)
