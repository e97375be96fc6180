/*
 * Holds one loyalty program's coupon data for display and makes it Parcelable through the
 * PaperParcel-generated creator, so it can travel in Android bundles.
 */
package com.taltatia.zenrorix.external_offers.detail.loyalty_programs

import android.os.Parcelable

import com.taltatia.zenrorix.api.images.ImagesContainer

import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class LoyaltyProgramViewModel(
    val id: Long,
    val couponId: Long,
    val imageUrl: String,
    val name: String,
    val couponName: String,
    val validity: String? = null,
    val clipped: Boolean,
    val imagesContainer: ImagesContainer? = null,
    val daysUntilExpires: Int,
    val authenticationMethod: String
) : PaperParcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgramViewModel> = PaperParcelLoyaltyProgramViewModel.CREATOR

        /**
         * Uses -1 for the ids and days and empty strings elsewhere; validity is "" rather than
         * null.
         */
        @JvmStatic
        fun createEmptyModel() =
            LoyaltyProgramViewModel(-1, -1, "", "", "", "", false, null, -1, "")
    }
}
