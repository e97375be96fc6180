/*
 * Pairs a brochure id and page number with that page's images.
 */
package com.taltatia.model

data class BrochurePagePreview(
    val brochureId: Long,
    val page: Int,
    val images: List<Image>
)
