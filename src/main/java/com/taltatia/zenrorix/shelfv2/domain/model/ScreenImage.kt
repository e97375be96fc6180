/*
 * Groups a small and a large OrientationImage and parcels them back to back, so one ScreenImage
 * takes four strings in the parcel, read back through OrientationImage's creator.
 */
package com.taltatia.zenrorix.shelfv2.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ScreenImage(
    val small: OrientationImage,
    val large: OrientationImage
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, dest: Int) {
        // Small must be written before large because createFromParcel reads in that same order;
        // swapping one side alone would swap the sizes.
        small.writeToParcel(parcel, 0)
        large.writeToParcel(parcel, 0)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<ScreenImage> {
        override fun createFromParcel(parcel: Parcel) = ScreenImage(
            OrientationImage.CREATOR.createFromParcel(parcel),
            OrientationImage.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<ScreenImage>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenImage> = Creator()
    }
}
