/*
 * Describes a loyalty program chosen for a new card and lets Android parcel it through a
 * PaperParcel-generated CREATOR. The public createFromPrototype overloads copy an existing model
 * and replace its card number, and optionally its barcode format, returning a new instance.
 */
package com.taltatia.zenrorix.loyaltycards.add

import android.os.Parcelable
import com.taltatia.zenrorix.api.loyalty_cards.Retailer
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class LoyaltyProgramViewModel(
        val loyaltyProgramId: String? = null,
        val name: String?,
        val imageUrl: String? = null,
        val color: String? = null,
        val retailers: List<Retailer>? = null,
        val cardNumber: String? = null,
        val barcodeFormat: String? = null,
        val authenticationMethod: String? = null
) : PaperParcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<LoyaltyProgramViewModel> = PaperParcelLoyaltyProgramViewModel.CREATOR

        @JvmStatic
        fun createFromPrototype(model: LoyaltyProgramViewModel, cardNumber: String, barcodeFormat: String): LoyaltyProgramViewModel {
            return createFromPrototype(model).copy(cardNumber = cardNumber, barcodeFormat = barcodeFormat)
        }

        @JvmStatic
        fun createFromPrototype(model: LoyaltyProgramViewModel, cardNumber: String): LoyaltyProgramViewModel {
            return createFromPrototype(model).copy(cardNumber = cardNumber)
        }

        private fun createFromPrototype(model: LoyaltyProgramViewModel): LoyaltyProgramViewModel {
            // Every named argument repeats the model's own value, so the result matches the model
            // field for field, cardNumber included; the public overloads then override the fields
            // they replace.
            return model.copy(
                    loyaltyProgramId = model.loyaltyProgramId,
                    name = model.name,
                    imageUrl = model.imageUrl,
                    color = model.color,
                    retailers = model.retailers,
                    barcodeFormat = model.barcodeFormat,
                    authenticationMethod = model.authenticationMethod
            )
        }
    }
}
