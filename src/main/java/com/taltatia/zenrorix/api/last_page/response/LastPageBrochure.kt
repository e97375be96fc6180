package com.taltatia.zenrorix.api.last_page.response

/**
 * A brochure suggested on the last page of a brochure.
 */
data class LastPageBrochure(
        val id: Long,
        val type: String,
        val pageCount: Int,
        val publisherId: Long,
        val title: String,
        val publisherName: String,
        val publisherType: String,
        val publisherIconUrls: PublisherIconUrls? = null,
        val previewUrls: Map<String, String> = emptyMap(),
        val validFrom: String,
        val validUntil: String,
        val publishedFrom: String? = null,
        val hideValidityDate: Boolean = false
)
