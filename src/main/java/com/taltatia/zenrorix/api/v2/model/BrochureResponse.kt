/*
 * Holds one brochure as read from the content API: its title, page count, validity and publication
 * windows, kind, images and, when sent, its publisher. The isHideValidityDate key is pinned to
 * that exact JSON name.
 */
package com.taltatia.zenrorix.api.v2.model

import com.google.gson.annotations.SerializedName
import com.taltatia.api.content.model.BaseImage
import com.taltatia.api.content.model.PublisherNetworkModel
import java.util.Date

/**
 * A brochure as the content API (v2) describes it, with its publisher embedded.
 */
data class BrochureResponse(
    val id: Long,
    val title: String,
    val pageCount: Int,
    @SerializedName("isHideValidityDate")
    val isHideValidityDate: Boolean,
    val validFrom: Date,
    val validUntil: Date,
    val publishedFrom: Date,
    val publishedUntil: Date,
    val type: Type,
    val brochureImages: List<BaseImage> = emptyList(),
    val publisher: PublisherNetworkModel? = null
) {
    /**
     * The brochure's kind, matched to the JSON value by constant name.
     */
    enum class Type {
        BROCHURE,
        DYNAMIC,
        SINGLE_ITEM_OFFER
    }
}
