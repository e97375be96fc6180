/*
 * Holds the address of one image used by offers and products.
 */
package com.taltatia.zenrorix.api.v2.model

data class ImageNetworkModel(
    val url: String
)
