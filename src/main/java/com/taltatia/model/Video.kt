/*
 * Immutable value pairing a video id with a Rectangle area, text and URL.
 */
package com.taltatia.model

data class Video(
    val id: Long,
    val area: Rectangle,
    val text: String,
    val url: String
)
