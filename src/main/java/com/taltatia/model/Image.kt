package com.taltatia.model

/**
 * An image holds the url, width, and height of an image. The data class does not hold the actual
 * image data.
 */
data class Image(
    val url: String,
    val width: Int,
    val height: Int
)
