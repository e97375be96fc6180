/*
 * Holds one offer as a floating search view suggestion, pointing to a brochure page and publisher.
 * It can be passed in a Parcel through a creator generated by PaperParcel.
 */
package com.taltatia.zenrorix.repository.shoppinglist

import android.os.Parcelable

import com.arlib.floatingsearchview.suggestions.model.SearchSuggestion

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OfferSearchSuggestion(
    val brochureId: Long,
    val pageNumber: Int,
    val offerId: String?,
    val offerName: String,
    val offerPhotoUrl: String?,
    val suggestionName: String? = null,
    val publisherId: Long,
    val publisherName: String?,
    val regularPrice: String?,
    val reducedPrice: String?,
    val placement: String?,
    val format: String?
) :
    SearchSuggestion, PaperParcelable {

    /**
     * The suggestion text shown is always offerName; suggestionName is not used here.
     */
    override fun getBody() = offerName
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferSearchSuggestion> = PaperParcelOfferSearchSuggestion.CREATOR
    }
}
