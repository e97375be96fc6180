/*
 * Opens the shopping item menu bottom sheet in response to an OpenBottomSheet event.
 * onItemSelected maps the menu mode to a tracking element and submits a bottom-sheet-opened event
 * under the ShoppingPlanner parent feature. It then navigates to ShoppingItemMenuParams with the
 * item id and the same mode. The handler holds no state, and subscribe registers it as
 * non-suspending.
 */
package shoppinglist.handlers

import tracking.EventTracker
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ShoppingListAction
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ViewEvent
import com.taltatia.feature.shoppinglist.list.viewmodel.model.ViewEvent.OpenBottomSheet
import com.taltatia.navigation.NavigationController
import com.taltatia.navigation.NavigationOptions
import eventhandling.EventHandler
import eventhandling.ViewModelEventManager
import logging.ErrorReporter
import screentracking.BottomSheetOpenedEvent
import shopping.params.ShoppingItemMenuParams
import shopping.params.ShoppingItemMenuParams.ShoppingItemMenuMode
import tracking.Element
import tracking.FeatureName

/**
 * Processes events related to selection of shopping item to open and
 * show the bottom sheet relative to event.
 */
internal class OpenBottomSheetHandler(
    private val navigationController: NavigationController,
    private val trackingEventNotifier: EventTracker
) : EventHandler<ViewEvent, ShoppingListAction> {
    override fun subscribe(viewModelEventManager: ViewModelEventManager) {
        val handler = ::onItemSelected
        if (viewModelEventManager.isLoggingEnabled) {
            ErrorReporter.debug("addHandler(${OpenBottomSheet::class}, $handler)")
        }
        viewModelEventManager.addHandler(OpenBottomSheet::class, handler)
    }

    fun onItemSelected(event: OpenBottomSheet) {
        // The when has no else branch, so it must cover every menu mode and a new mode will not
        // compile until it is mapped here; all three modes pair with
        // FeatureName.ShoppingPlannerItemOptions and differ only in the element.
        val bottomSheetOpened = when (event.mode) {
            ShoppingItemMenuMode.Main -> Element.SearchOrigin.mainOption() to FeatureName.ShoppingPlannerItemOptions
            ShoppingItemMenuMode.Allocation -> Element.SearchOrigin.allocationOption() to FeatureName.ShoppingPlannerItemOptions
            ShoppingItemMenuMode.Quantity -> Element.SearchOrigin.quantityOption() to FeatureName.ShoppingPlannerItemOptions
        }

        // Tracking is submitted before navigating; for example, mode Quantity produces element
        // quantityOption() with feature ShoppingPlannerItemOptions under parent ShoppingPlanner.
        trackingEventNotifier.submitEvent(
            BottomSheetOpenedEvent(
                parentFeature = FeatureName.ShoppingPlanner,
                feature = bottomSheetOpened.second,
                element = bottomSheetOpened.first
            )
        )

        // The mode is passed on unchanged, so the opened menu shows the same section that was
        // tracked above.
        navigationController.navigate(
            params = ShoppingItemMenuParams(event.shoppingItemId, event.mode),
            clazz = ShoppingItemMenuParams::class.java,
            options = NavigationOptions.defaults()
        )
    }
}
