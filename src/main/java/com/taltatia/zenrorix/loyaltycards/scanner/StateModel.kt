/*
 * Holds the scanner's flash, autofocus and camera id as immutable values that PaperParcel makes
 * parcelable, so they can be written to a Parcel.
 */
package com.taltatia.zenrorix.loyaltycards.scanner

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class StateModel(val isFlash: Boolean = false, val isAutoFocus: Boolean = false, val cameraId: Int = 0) : PaperParcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<StateModel> = PaperParcelStateModel.CREATOR
    }
}
