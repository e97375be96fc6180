/*
 * Campaign result pairing a slot with a brochure, page and channel.
 */
package com.taltatia.api.portal.domain.model

data class DeviceBiddingCampaign(
    val slotId: Long,
    val brochureId: Long,
    val page: Int,
    val campaignChannel: String
)
