/*
 * Describes a saved loyalty card, including whether it is custom, and makes it parcelable through
 * a PaperParcel-generated CREATOR. Two factories rebuild a card from an existing one: one swaps in
 * a new card number and barcode format, the other a new authentication method, copying every other
 * field unchanged.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards

import android.os.Parcelable
import com.taltatia.zenrorix.api.loyalty_cards.Retailer
import paperparcel.PaperParcel
import paperparcel.PaperParcelable

@PaperParcel
data class MyCardViewModel(
        val isCustomCard: Boolean,
        val recordId: String,
        val name: String,
        val imageUrl: String?,
        val imageBgColor: String,
        val loyaltyProgramId: String?,
        val cardNumber: String,
        val retailers: List<Retailer>,
        val barcodeFormat: String,
        val authenticationMethod: String?
) : PaperParcelable {

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MyCardViewModel> = PaperParcelMyCardViewModel.CREATOR

        @JvmStatic
        fun createFromPrototype(myCardViewModel: MyCardViewModel, cardNumber: String, barcodeFormat: String? = myCardViewModel.barcodeFormat): MyCardViewModel {
            return with(myCardViewModel) {
                // Inside with, the cardNumber and barcodeFormat parameters shadow the prototype's
                // properties of the same names, so the new values, not the old ones, reach the
                // constructor.
                MyCardViewModel(
                        isCustomCard = isCustomCard,
                        recordId = recordId,
                        name = name,
                        imageUrl = imageUrl,
                        imageBgColor = imageBgColor,
                        loyaltyProgramId = loyaltyProgramId,
                        cardNumber = cardNumber,
                        retailers = retailers,
                        barcodeFormat = barcodeFormat ?: "",
                        authenticationMethod = authenticationMethod
                )
            }
        }

        @JvmStatic
        fun createFromPrototypeForAuth(myCardViewModel: MyCardViewModel, authenticationMethod: String): MyCardViewModel {
            return with(myCardViewModel) {
                // The authenticationMethod parameter likewise shadows the prototype's property, so
                // only that field changes.
                MyCardViewModel(
                        isCustomCard = isCustomCard,
                        recordId = recordId,
                        name = name,
                        imageUrl = imageUrl,
                        imageBgColor = imageBgColor,
                        loyaltyProgramId = loyaltyProgramId,
                        cardNumber = cardNumber,
                        retailers = retailers,
                        barcodeFormat = barcodeFormat,
                        authenticationMethod = authenticationMethod
                )
            }
        }
    }
}
