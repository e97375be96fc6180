package com.taltatia.zenrorix.api.portal.model

/**
 * A brochure sector (category) as the portal API sends it, with its icon URLs.
 */
data class SectorNetworkModel(
    val id: Long,
    val name: String,
    val iconUrl: String? = null,
    val mobileIconUrl: String? = null,
    val smallIconUrl: String? = null,
    val mobileOffersIconUrl: String? = null
)
