package com.taltatia.zenrorix.api.portal.model

/**
 * A brochure with the page the request named (favourites, search results).
 */
data class BrochureAndPageNetworkModel(
    val page: Int,
    val brochure: BrochureNetworkModel
)
