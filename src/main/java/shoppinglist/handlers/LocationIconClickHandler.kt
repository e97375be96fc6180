/*
 * Turns a location icon click into a tracked interaction and a navigation to a wish list built for
 * that location's publisher. registerHandlers binds LocationIconClicked events to
 * onLocationIconClicked. A location without a publisher id ends the handler before it tracks or
 * navigates.
 */
package shoppinglist.handlers

import app.shoppinglist.state.ShoppingListAction
import app.shoppinglist.state.ViewEvent
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import location.TrackLocationIconUiInteractionUseCase
import viewmodel.EventHandler
import viewmodel.ViewModelEventManager
import wishlist.WishListParams

/**
 * Navigates to the respective WishListScreen when the location icon of a location item is clicked.
 */
internal class LocationIconClickHandler(
    private val navigationController: NavigationController,
    private val trackLocationIconUiInteractionUseCase: TrackLocationIconUiInteractionUseCase,
) : EventHandler<ViewEvent, ShoppingListAction>() {

    override fun registerHandlers(viewModelEventManager: ViewModelEventManager) {
        viewModelEventManager.addHandler(
            ViewEvent.LocationIconClicked::class,
            ::onLocationIconClicked
        )
    }

    fun onLocationIconClicked(event: ViewEvent.LocationIconClicked) {
        // Both the tracking call and the wish list need this id, so a null id makes the click a
        // no-op.
        val publisherId = event.location.publisherId ?: return
        trackLocationIconUiInteractionUseCase.execute(publisherId)

        // The wish list is limited to this single publisher and titled after the location.
        val wishListParams = WishListParams(
            title = event.location.title,
            publisherIds = listOf(publisherId),
            screen = "WishListScreen"
        )
        // Navigation happens only after the tracking call has been made, and it uses default
        // options.
        navigationController.navigate(
            data = wishListParams,
            targetClass = WishListParams::class.java,
            options = NavigationOptions.defaults()
        )
    }
}
