/*
 * Chooses the shopping list an offer goes to, opening the picker screen only when
 * PickerModeResolver returns Show. In that case it navigates with a fresh result id, waits for
 * that id's result flow to end, and maps the picked list to Selected, or to Stopped if no list
 * arrived.
 */
package app.shoppinglist2

import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import offer.GroupIds
import offer.OfferContext
import shoppinglist.ListResult
import app.shoppinglist2.PickerModeResolver.PickerMode

class ShoppingListPicker(
    private val shouldShowShoppingListPickerUseCase: PickerModeResolver,
    private val navigationController: NavigationController,
) {

    suspend fun pickShoppingList(offerContext: OfferContext): PickerResult {
        var shoppingList: ListResult? = null

        when (val pickerMode = shouldShowShoppingListPickerUseCase.resolvePickerMode(offerContext)) {
            // Selected with a null list means no choice is needed, unlike Stopped, where the
            // picker was shown and nothing was picked.
            PickerMode.NoShow -> return PickerResult.Selected(shoppingList = null)
            is PickerMode.PickAutomatically -> return PickerResult.Selected(pickerMode.shoppingList)
            PickerMode.Show -> Unit
        }

        val resultId = GroupIds.create()

        navigationController.navigate(
            "shoppinglist/picker",
            options = NavigationOptions(resultId = resultId)
        )

        // collect suspends until the flow completes, and each emission overwrites shoppingList, so
        // the last emitted list wins.
        navigationController.observeResult<ListResult>(resultId).collect { shoppingList = it }

        // Falls back to the result stored for this id when the flow emitted nothing
        val pickedShoppingList = shoppingList
            ?: navigationController.getResult<ListResult>(resultId)

        return pickedShoppingList?.let(PickerResult::Selected) ?: PickerResult.Stopped
    }

    sealed class PickerResult {
        data class Selected(val shoppingList: ListResult?) : PickerResult()
        data object Stopped : PickerResult()
    }
}
