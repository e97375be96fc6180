/*
 * Defines the row types of the themed landing grid and how each one identifies itself and spans
 * the grid. Both header kinds report the id "header" and span the full width, and the footer
 * reports "footer" and spans it too. Each brochure reports its brochure id and takes one column.
 * The brochure row also answers the impression tracking queries from its own fields.
 */
package com.taltatia.zenrorix.themedlanding.domain.model

import androidx.annotation.DrawableRes
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType
import com.taltatia.zenrorix.ui.adapter.AdapterModel

/**
 * The rows of a themed landing grid: a banner header (from urls or a local drawable), the
 * campaign's brochures and a footer leading back to the shelf.
 */
sealed class CustomShelfListModel : AdapterModel {

    data class HeaderModel(
        val landscapeBannerImageUrl: String,
        val portraitBannerImageUrl: String
    ) : CustomShelfListModel() {
        /**
         * Shares the id "header" with ResourceHeaderModel, so either header kind occupies the same
         * id in the list.
         */
        override val id: String get() = "header"
        override val columnSpan: Int get() = AdapterModel.SPAN_ALL_WIDTH
    }

    data class ResourceHeaderModel(@DrawableRes val resourceId: Int) : CustomShelfListModel() {
        override val id: String get() = "header"
        override val columnSpan: Int get() = AdapterModel.SPAN_ALL_WIDTH
    }

    class FooterModel : CustomShelfListModel() {
        override val id: String get() = "footer"
        override val columnSpan: Int get() = AdapterModel.SPAN_ALL_WIDTH
        /**
         * FooterModel has no fields, so any two footers are equal and hash alike. A new
         * FooterModel() built for each emission therefore compares equal to the previous one.
         */
        override fun equals(other: Any?): Boolean = other is FooterModel
        override fun hashCode(): Int = id.hashCode()
    }

    /**
     * One brochure card; positionInShelf counts the brochures from 0 (header and footer aside).
     */
    data class BrochureSearchResultModel(
        val brochureId: Long,
        val publisherId: Long,
        val publisherName: String?,
        val publisherType: String?,
        val previewImageUrl: String?,
        val validityText: String,
        val isRead: Boolean,
        val page: Int,
        val pageCount: Int,
        val positionInShelf: Int,
        val sourcePlacement: String?,
        val sourceAdFormat: String?,
        val sourceFeature: String,
        private val isDynamic: Boolean,
        private val isPremiumRetailer: Boolean
    ) : CustomShelfListModel(), BrochureImpressionTrackingType {
        /**
         * The id is the brochure id as text; for example, brochure 1234 gives "1234".
         */
        override val id: String get() = brochureId.toString()
        override val columnSpan: Int get() = 1

        override fun getPlacement(): String? = sourcePlacement
        override fun getFormat(): String? = sourceAdFormat
        override fun getDynamicBrochure(): Boolean = isDynamic
        override fun getPremiumRetailer(): Boolean = isPremiumRetailer
        /**
         * The brochure id also serves as the predicate field for tracking.
         */
        override fun getPredicateField(): Long = brochureId
        override fun getBrochurePublisherId(): Long = publisherId
    }
}
