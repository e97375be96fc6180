/*
 * Tells whether an offer is in the shopping list as LiveData, true whenever the repository's
 * observed item for that id is non-null.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase

import androidx.lifecycle.LiveData

import com.taltatia.zenrorix.mvvm.map
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository

class GetOfferSavedUseCase(
    private val shoppingListRepository: ShoppingListRepository
) {

    fun run(offerId: String): LiveData<Boolean> =
            shoppingListRepository.findOfferItemObservable(offerId).map { it != null }
}
