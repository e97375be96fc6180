/*
 * Opens a shopping list screen for the list this handler was created with whenever the suggestions
 * bar gains focus. registerHandlers binds SuggestionsBarFocused events to onTextItemClicked. The
 * event's own data is never read.
 */
package shoppinglist.handlers

import app.shoppinglist.state.ShoppingListAction
import app.shoppinglist.state.ViewEvent
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import shopping.params.ShoppingListParams
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager

internal class TextItemClickHandler(
    private val shoppingListId: String?,
    private val navigationController: NavigationController,
) : EventHandler<ViewEvent, ShoppingListAction>() {

    override fun registerHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler(
            ViewEvent.SuggestionsBarFocused::class,
            ::onTextItemClicked,
        )
    }

    fun onTextItemClicked(event: ViewEvent.SuggestionsBarFocused) {
        // Without a list id there is nothing to open, so the focus event is ignored.
        if (shoppingListId == null) {
            return
        }
        // Because of the early return above, shoppingListId is non-null here and can be passed as
        // it is.
        navigationController.navigate(
            data = ShoppingListParams(shoppingListId = shoppingListId, openKeyboard = null),
            targetClass = ShoppingListParams::class.java,
            options = NavigationOptions.defaults()
        )
    }
}
