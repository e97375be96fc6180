/*
 * Immutable value pairing a linkout id and x/y position with its URL.
 */
package com.taltatia.model

data class BrochureLinkout(
    val id: Long,
    val x: Float,
    val y: Float,
    val url: String
)
