/*
 * Parcelable card model for a similar brochure, filled by SimilarBrochureMapper and passed to the
 * view in a list. It serves the card thumbnail, favorite and impression tracking interfaces, and
 * PaperParcel generates its Parcelable code.
 */
package com.taltatia.zenrorix.brochure_viewer.similar

import android.os.Parcelable
import com.taltatia.common.cards.BrochureCardBinder
import com.taltatia.zenrorix.favorites.data.Favorable
import com.taltatia.zenrorix.tracking.BrochureImpressionTrackingType
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class SimilarBrochuresViewModel(override val favoriteType: String, override val favoriteValue: String,
                                     val brochureId: Long, val pageCount: Int,
                                     val coverImageUrl: String,
                                     val title: String,
                                     val expirationText: String, val highlighted: Boolean,
                                     val dynamic: Boolean,
                                     val publisherId: Long,
                                     private val placement: String? = null,
                                     private val format: String? = null)
    : BrochureCardBinder.BrochureCardThumbnail, Favorable, BrochureImpressionTrackingType, PaperParcelable {
    override fun getPredicateField(): Long {
        return brochureId
    }

    /**
     * placement and format are private and default to null, so they are read only through these
     * getters.
     */
    override fun getPlacement(): String? = placement

    override fun getFormat(): String? = format

    override fun getBrochurePublisherId(): Long {
        return publisherId
    }

    override fun getDynamicBrochure(): Boolean {
        return dynamic
    }

    override fun getBrochurePreviewImageUrl(): String {
        return coverImageUrl
    }

    /**
     * Always false, because this model carries no premium retailer flag.
     */
    override fun getPremiumRetailer(): Boolean {
        return false
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SimilarBrochuresViewModel> = PaperParcelSimilarBrochuresViewModel.CREATOR
    }
}
