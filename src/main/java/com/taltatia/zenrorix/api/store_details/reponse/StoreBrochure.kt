/*
 * One brochure entry of the store details answer. It carries publisher data, icon and preview
 * URLs, and validity dates kept as the server's strings.
 */
package com.taltatia.zenrorix.api.store_details.reponse

import com.taltatia.zenrorix.api.last_page.response.PublisherIconUrls

/**
 * A brochure valid in one store, as listed in the store details.
 */
data class StoreBrochure(
        val id: Long,
        val type: String,
        val pageCount: Int,
        val publisherId: Long,
        val title: String,
        val publisherName: String,
        val publisherType: String,
        val publisherIconUrls: PublisherIconUrls,
        val previewUrls: PreviewUrls,
        val validFrom: String,
        val validUntil: String,
        val publishedFrom: String
) {
    /**
     * Only the iPad preview URL is read from the preview object.
     */
    data class PreviewUrls(val ipadPreview: String)
}
