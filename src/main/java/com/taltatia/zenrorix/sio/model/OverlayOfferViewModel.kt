/*
 * Places a named offer on one brochure page as a rectangle from x, y with width and height, plus
 * its publisher; publisherId may be null, but the publisher name may not.
 */
package com.taltatia.zenrorix.sio.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class OverlayOfferViewModel(
        val id: String,
        val brochureId: Long,
        val page: Int,
        val name: String,
        val x: Float,
        val y: Float,
        val width: Float,
        val height: Float,
        val publisher: String,
        val publisherId: Long?) : PaperParcelable {
    companion object {
        /**
         * JvmField makes CREATOR a real static field, which Android needs to rebuild the object
         * from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OverlayOfferViewModel> = PaperParcelOverlayOfferViewModel.CREATOR
    }
}
