/*
 * Holds a product's name, optional gtin and sku, brand, description and images.
 */
package com.taltatia.model

data class Product(
    val name: String,
    val gtin: String?,
    val sku: String?,
    val brandName: String,
    val descriptionParagraphs: List<String>,
    val images: List<Image>
)
