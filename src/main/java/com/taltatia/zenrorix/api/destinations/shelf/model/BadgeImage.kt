/*
 * One badge image, given as a URL string and a type string.
 */
package com.taltatia.zenrorix.api.destinations.shelf.model

data class BadgeImage(
    val url: String,
    val type: String
)
