package com.taltatia.zenrorix.api.destinations.model

/**
 * One group of brochure search results (e.g. by retailer or by sector).
 */
data class BrochureSearchGroupNetworkModel(
    val id: Long?,
    val type: String,
    val label: String?,
    val brochureSearchReferences: List<BrochureSearchResultNetworkModel> = emptyList()
)
