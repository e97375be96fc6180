/*
 * Folds each action into a ViewState kept in a private field that starts at ViewState.empty,
 * storing the result before returning it, so each reduce call builds on the one before.
 */
package shoppinglist.viewmodel

import app.shoppinglist.state.ShoppingListAction2
import app.shoppinglist.state.ViewState
import mvi.Reducer

internal class ShoppingListReducer : Reducer<ShoppingListAction2, ViewState> {
    private var state = ViewState.empty

    /**
     * Loaded replaces the list data but keeps the current title, error and alertDialogType; the
     * error and dialog branches reset scrollPosition to null, while TitleChanged leaves it as it
     * was.
     */
    override suspend fun reduce(action: ShoppingListAction2) = when (action) {
        is ShoppingListAction2.Loaded -> state.copy(
            contents = action.items,
            contentIds = action.contentIds,
            shouldShowInformationCenter = action.shouldShowInformationCenter,
            menu = action.menu,
            alertDialogType = state.alertDialogType,
            shouldShowInviteButton = action.shouldShowInviteButton,
            scrollPosition = action.scrollPosition,
            membersCount = action.membersCount,
        )

        is ShoppingListAction2.TitleChanged -> state.copy(title = action.title)
        is ShoppingListAction2.ErrorChanged -> state.copy(error = action.error, scrollPosition = null)
        is ShoppingListAction2.ErrorDismissed -> state.copy(error = null, scrollPosition = null)
        is ShoppingListAction2.AlertDialogChanged -> state.copy(alertDialogType = action.alertDialogType, scrollPosition = null)
        is ShoppingListAction2.AlertDialogDismissed -> state.copy(alertDialogType = null, scrollPosition = null)
    }.also { newState -> state = newState }
}
