/*
 * An immutable retailer id and name that Android can pass in a Parcel.
 */
package com.taltatia.zenrorix.api.loyalty_cards

import android.os.Parcelable
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class Retailer @JvmOverloads
constructor(
        val id: String,
        val name: String

) : PaperParcelable {

    companion object {
        /**
         * A static field, as Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Retailer> = PaperParcelRetailer.CREATOR
    }
}
