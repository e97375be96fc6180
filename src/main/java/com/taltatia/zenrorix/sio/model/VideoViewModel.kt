/*
 * Carries a video's id, title, page, x/y position and url map, and is parcelled by PaperParcel.
 */
package com.taltatia.zenrorix.sio.model

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class VideoViewModel(val id: Long,
                          val title: String,
                          val page: Int,
                          val x: Float,
                          val y: Float,
                          val url: Map<String, String>) : PaperParcelable {
    companion object {
        @JvmField @Transient val WEB = "WEB"
        @JvmField @Transient val LARGE = "MOBILE_LARGE"
        @JvmField @Transient val MEDIUM = "MOBILE_MEDIUM"
        @JvmField @Transient val SMALL = "MOBILE_SMALL"
        @JvmField @Transient val CREATOR: Parcelable.Creator<VideoViewModel> = PaperParcelVideoViewModel.CREATOR
    }
}
