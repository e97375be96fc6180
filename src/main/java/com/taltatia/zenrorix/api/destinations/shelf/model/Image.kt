/*
 * Wraps a single image URL as a required string.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class Image(
    val url: String
)
