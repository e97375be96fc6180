/*
 * Describes one product of an offer: its name, optional codes, titled description paragraphs,
 * brand, images and categories; images default to empty, the other optional parts to null.
 */
package com.taltatia.zenrorix.api.v2.model

data class ProductNetworkModel(
    val name: String,
    val gtin: String? = null,
    val sku: String? = null,
    val description: List<Description>? = null,
    val brand: Brand? = null,
    val images: List<ImageNetworkModel> = emptyList(),
    val categories: List<String>? = null
) {
    data class Description(
        val title: String? = null,
        val paragraph: String? = null
    )

    data class Brand(
        val name: String
    )
}
