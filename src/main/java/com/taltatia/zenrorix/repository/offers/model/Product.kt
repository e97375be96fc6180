/*
 * Holds the descriptive data of one product, with optional GTIN and SKU codes.
 */
package com.taltatia.zenrorix.repository.offers.model

data class Product(
        val name: String,
        val gtin: String?,
        val sku: String?,
        val brandName: String,
        val descriptionParagraphs: List<String>,
        val images: List<String>
)
