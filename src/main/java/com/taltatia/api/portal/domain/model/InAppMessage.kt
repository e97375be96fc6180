package com.taltatia.api.portal.domain.model

/**
 * A message shown in the app; [maxViewCount] limits how often a user sees it.
 */
data class InAppMessage(
    val id: Int,
    val maxViewCount: Int,
    val contentUrl: String
)
