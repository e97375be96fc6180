/*
 * Bundles a page number with that page's images, videos and linkouts.
 */
package com.taltatia.model

data class BrochurePage(
    val page: Int,
    val images: List<Image>,
    val videos: List<Video>,
    val linkouts: List<BrochureLinkout>
)
