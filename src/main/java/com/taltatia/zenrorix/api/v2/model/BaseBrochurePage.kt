package com.taltatia.zenrorix.api.v2.model

/**
 * One page of a brochure: its images in several sizes (smallest first), the links placed on it and
 * the products shown with a video. Positions are relative to the page (0..1).
 */
data class BaseBrochurePage(
    val page: Int,
    val pageImages: List<PageImage> = emptyList(),
    val linkOuts: List<PageLinkOut> = emptyList(),
    val products: List<PageProduct> = emptyList()
) {
    data class PageImage(val url: String, val size: String? = null)

    data class PageLinkOut(val id: Long, val position: Position? = null, val links: Map<String, Href> = emptyMap())

    data class Position(val x: Float? = null, val y: Float? = null)

    data class Href(val href: String)

    data class PageProduct(val id: Long, val image: Area? = null, val text: Text, val video: Video)

    data class Area(val rectangle: Rectangle)

    data class Text(val value: String, val rectangle: Rectangle)

    data class Rectangle(val topLeft: Point, val bottomRight: Point)

    data class Point(val x: Float, val y: Float)

    data class Video(val links: Map<String, String> = emptyMap())
}
