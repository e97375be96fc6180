/*
 * Holds the data for one brochure preview card and makes it passable between Android components as
 * a Parcelable, through the creator that PaperParcel generates. The mappers in this package build
 * it from network models. When a source lacks a value, defaults fill it, such as zero pages, no
 * badges and a non-premium retailer.
 */
package com.taltatia.zenrorix.repository.brochures

import android.os.Parcelable
import com.taltatia.common.badges.Badge
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class BrochurePreview(
        val brochureId: Long,
        val type: Type,
        val pageCount: Int = 0,
        val publisherId: Long,
        val title: String,
        val publisherName: String,
        val publisherType: String,
        val publisherIconUrl: String? = null,
        val brochurePreviewUrl: String,
        val validFrom: String,
        val validUntil: String,
        val publishedFrom: String? = null,
        val minDistance: Double? = null,
        val repositoryBrochurePreviewBadges: List<Badge> = emptyList(),
        val hideValidityText: Boolean? = null,
        val premiumRetailer: Boolean = false,
        val placement: String? = null,
        val adFormat: String? = null,
        val dataFormatSource: String? = null
) : PaperParcelable {

    enum class Type {
        REGULAR,
        DYNAMIC;

        companion object {
            /**
             * Maps "BROCHURE" to REGULAR and "DYNAMIC" to DYNAMIC; any other string falls back to
             * REGULAR instead of throwing.
             */
            fun fromString(typeString: String)
                = when (typeString) {
                "BROCHURE" -> REGULAR
                "DYNAMIC" -> DYNAMIC
                else -> REGULAR
            }
        }
    }

    companion object {
        /**
         * Exposed as a static field because Android looks up CREATOR by reflection when it
         * unparcels; it delegates to the PaperParcel-generated class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BrochurePreview> = PaperParcelBrochurePreview.CREATOR
    }
}
