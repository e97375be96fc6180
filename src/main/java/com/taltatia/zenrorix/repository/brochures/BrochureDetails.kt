/*
 * Holds one brochure's metadata: title, page count, validity and publication dates, a type and
 * preview images, with the publisher left as a nullable var.
 */
package com.taltatia.zenrorix.repository.brochures

import com.taltatia.api.content.model.BaseImage
import com.taltatia.api.content.model.PublisherNetworkModel
import java.util.Date

data class BrochureDetails(
    val id: Long,
    val title: String,
    val pageCount: Int,
    val hideValidityDate: Boolean,
    val validFrom: Date,
    val validUntil: Date,
    val publishedFrom: Date,
    val publishedUntil: Date,
    val type: Type,
    val previewImages: List<BaseImage>,
    var publisher: PublisherNetworkModel? = null
) {

    /**
     * Each brochure is exactly one of these three kinds.
     */
    enum class Type {
        BROCHURE,
        DYNAMIC,
        SINGLE_ITEM_OFFER
    }
}
