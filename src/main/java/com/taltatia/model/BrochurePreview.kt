/*
 * Holds the summary shown for one brochure (publisher, title, preview image URL, validity strings
 * and optional ad fields) and lets Android pass it between components as a Parcelable.
 * writeToParcel writes every field in one fixed sequence, and Creator.createFromParcel reads them
 * back in that same sequence, so the two must change together. Nullable numbers and booleans are
 * sent with a leading presence flag.
 */
package com.taltatia.model

import android.os.Parcel
import android.os.Parcelable

data class BrochurePreview(
    val brochureId: Long,
    val type: Type,
    val pageCount: Int = 0,
    val publisherId: Long,
    val title: String,
    val publisherName: String,
    val publisherType: String,
    val publisherIconUrl: String? = null,
    val brochurePreviewUrl: String,
    val validFrom: String,
    val validUntil: String,
    val publishedFrom: String? = null,
    val minDistance: Double? = null,
    val hideValidityText: Boolean? = null,
    val premiumRetailer: Boolean = false,
    val placement: String? = null,
    val adFormat: String? = null,
    val dataFormatSource: String? = null
) : Parcelable {
    enum class Type {
        REGULAR, DYNAMIC;

        companion object {
            // Unknown type strings fall back to REGULAR
            fun fromString(typeString: String) = when (typeString) {
                "DYNAMIC" -> DYNAMIC
                "BROCHURE" -> REGULAR
                else -> REGULAR
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(brochureId)
            // Written as the enum name and restored with Type.valueOf rather than fromString, so
            // only exact constant names read back.
            writeString(type.name)
            writeInt(pageCount)
            writeLong(publisherId)
            writeString(title)
            writeString(publisherName)
            writeString(publisherType)
            writeString(publisherIconUrl)
            writeString(brochurePreviewUrl)
            writeString(validFrom)
            writeString(validUntil)
            writeString(publishedFrom)
            // A leading 1 or 0 says whether a double follows, so null comes back as null instead
            // of 0.0.
            if (minDistance != null) {
                writeInt(1)
                writeDouble(minDistance)
            } else {
                writeInt(0)
            }
            // Two ints encode three states: 0 means null, 1 then 1 means true, 1 then 0 means
            // false.
            if (hideValidityText != null) {
                writeInt(1)
                writeInt(if (hideValidityText) 1 else 0)
            } else {
                writeInt(0)
            }
            writeInt(if (premiumRetailer) 1 else 0)
            writeString(placement)
            writeString(adFormat)
            writeString(dataFormatSource)
        }
    }

    class Creator : Parcelable.Creator<BrochurePreview> {
        override fun createFromParcel(
            source: Parcel
        ): BrochurePreview {
            // Arguments are positional and follow the write order; the !! reads expect those
            // strings to have been written non-null and throw if one was null.
            return BrochurePreview(
                source.readLong(),
                BrochurePreview.Type.valueOf(source.readString()!!),
                source.readInt(),
                source.readLong(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString(),
                if (source.readInt() != 0) source.readDouble() else null,
                if (source.readInt() != 0) source.readInt() != 0 else null,
                source.readInt() != 0,
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<BrochurePreview?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BrochurePreview> = Creator()
    }
}
