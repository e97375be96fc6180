package com.taltatia.zenrorix.api.portal.model

/**
 * One size of a badge image; type names the screen density it is made for.
 */
data class BadgeImageNetworkModel(
    val type: String,
    val path: String
)
