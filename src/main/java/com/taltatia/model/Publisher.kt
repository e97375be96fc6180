/*
 * Holds a publisher's numeric id, images, display name and type string.
 */
package com.taltatia.model

data class Publisher(
    val id: Long,
    val images: List<Image>,
    val name: String,
    val type: String
)
