package com.taltatia.model

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Price(
    val currencyCode: String,
    val displayAmount: String,
    val amount: Double? = null,
    val minAmount: Double? = null,
    val maxAmount: Double? = null
) : Parcelable {

    /**
     * Range needs amount null and both bounds set; recomputed, not parcelled.
     */
    @IgnoredOnParcel
    val isRange = amount == null && minAmount != null && maxAmount != null
}
