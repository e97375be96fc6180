package com.taltatia.api.content.model

/**
 * An image of a brochure (a preview of one page).
 */
data class BaseImage(
    val url: String
)
