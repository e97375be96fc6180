/*
 * Immutable data for one brochure page: its image URLs and its linkouts, offers and videos. It is
 * made Parcelable through PaperParcel's generated code.
 */
package com.taltatia.zenrorix.sio.model

import android.os.Parcelable

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class BrochurePageViewModel(
        val brochureId: Long,
        val pageNumber: Int,
        val previewImageUrl: String,
        val normalImageUrl: String,
        val zoomImageUrl: String,
        val linkouts: List<LinkoutViewModel>,
        val offers: List<OverlayOfferViewModel>,
        val videos: List<VideoViewModel>
) : PaperParcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android's Parcelable
         * mechanism looks for it.
         */
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<BrochurePageViewModel> = PaperParcelBrochurePageViewModel.CREATOR
    }
}
