/*
 * Holds one image string for landscape and one for portrait, and makes the pair Parcelable by
 * writing them as two strings in a fixed order.
 */
package com.taltatia.zenrorix.shelfv2.domain.model

import android.os.Parcel
import android.os.Parcelable

data class OrientationImage(
    val landscape: String,
    val portrait: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, dest: Int) {
        parcel.writeString(landscape)
        parcel.writeString(portrait)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<OrientationImage> {
        /**
         * Reads landscape, then portrait, matching the write order; the !! throws if either string
         * read back is null.
         */
        override fun createFromParcel(parcel: Parcel) = OrientationImage(parcel.readString()!!, parcel.readString()!!)
        override fun newArray(size: Int) = arrayOfNulls<OrientationImage>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrientationImage> = Creator()
    }
}
