/*
 * Holds a currency amount and its display text, and makes it Parcelable so it can be passed
 * between Android components.
 */
package com.taltatia.model

import android.os.Parcel
import android.os.Parcelable

data class Price(
    val currencyCode: String,
    val displayAmount: String,
    val amount: Double? = null,
    val minAmount: Double? = null,
    val maxAmount: Double? = null
) : Parcelable {

    /**
     * True only when there is no single amount and both bounds are set. For example, amount=null,
     * min=5.0, max=9.0 gives true.
     */
    val isRange = amount == null && minAmount != null && maxAmount != null

    override fun describeContents(): Int = 0

    /**
     * Fields are written in constructor order. writeValue lets the nullable Doubles carry null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(currencyCode)
        dest.writeString(displayAmount)
        dest.writeValue(amount)
        dest.writeValue(minAmount)
        dest.writeValue(maxAmount)
    }

    companion object CREATOR : Parcelable.Creator<Price> {
        /**
         * Reads must follow the write order exactly. A null string fails the !! check.
         */
        override fun createFromParcel(source: Parcel): Price = Price(
            source.readString()!!,
            source.readString()!!,
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readValue(Double::class.java.classLoader) as Double?,
            source.readValue(Double::class.java.classLoader) as Double?
        )

        override fun newArray(size: Int): Array<Price?> = arrayOfNulls(size)
    }
}
