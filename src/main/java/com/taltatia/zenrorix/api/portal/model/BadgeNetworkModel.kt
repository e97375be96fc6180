/*
 * Describes one brochure badge: where it sits, plus its images in several sizes.
 */
package com.taltatia.zenrorix.api.portal.model

data class BadgeNetworkModel(
    val position: String,
    val images: List<BadgeImageNetworkModel> = emptyList()
)
