/*
 * Ties a url to point x, y on one page of a brochure; PaperParcel generates the parcelling code.
 */
package com.taltatia.zenrorix.sio.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class LinkoutViewModel(
        val id: Long,
        val brochureId: Long,
        val page: Int,
        val x: Float,
        val y: Float,
        val url: String) : PaperParcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as the static field Android's Parcelable lookup needs.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<LinkoutViewModel> = PaperParcelLinkoutViewModel.CREATOR
    }
}
