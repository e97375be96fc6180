/*
 * Decides how the add-to-list picker behaves for an offer. Shopping lists are loaded only when the
 * check whether the offer is already added succeeds with false; the loaded lists then decide
 * between picking one automatically and showing the picker.
 */
package app.shoppinglist2

import offer.OfferContext
import shopping.GetAllShoppingListsUseCase
import shopping.IsOfferAddedToShoppingListUseCase
import shoppinglist.ListResult

class PickerModeResolver(
    private val getAllShoppingListsUseCase: GetAllShoppingListsUseCase,
    private val isOfferAddedToShoppingListUseCase: IsOfferAddedToShoppingListUseCase,
) {

    suspend fun resolvePickerMode(offerContext: OfferContext): PickerMode {
        // A failed lookup counts like an offer that is already added
        return if (isOfferAddedToShoppingListUseCase.isOfferAdded(offerContext.offerId).getOrNull() == false) {
            val shoppingLists = getAllShoppingListsUseCase.getAllShoppingLists()
            // With exactly one list, that list is chosen without asking; zero lists and two or
            // more lists both lead to Show.
            if (shoppingLists.size == 1) {
                PickerMode.PickAutomatically(shoppingLists.first())
            } else {
                PickerMode.Show
            }
        } else {
            PickerMode.NoShow
        }
    }

    sealed class PickerMode {
        data object NoShow : PickerMode()
        data class PickAutomatically(val shoppingList: ListResult) : PickerMode()
        data object Show : PickerMode()
    }
}
