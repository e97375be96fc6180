/*
 * Parcelable image URL with its pixel width and height; CREATOR exposes the PaperParcel-generated
 * creator for Parcelable lookup.
 */
package com.taltatia.zenrorix.api.images

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class ImageWithDimensions(
        val url: String,
        val width: Int,
        val height: Int
) : PaperParcelable {
    @Suppress("unused")
    companion object {
        @JvmField
        val CREATOR = PaperParcelImageWithDimensions.CREATOR
    }
}
