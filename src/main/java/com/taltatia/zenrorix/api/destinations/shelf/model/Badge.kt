/*
 * A named badge with a position string and the list of images that belong to it.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class Badge(
    val name: String,
    val position: String,
    val images: List<BadgeImage>
)
