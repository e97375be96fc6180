package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListMenuDelete

/**
 * The use case takes care of all the required functionality which takes place when the
 * user presses the "Delete" menu button in the Shopping List Overview screen.
 */
class TrackDeleteMenuButtonPressUseCase(
    private val trackingEventNotifier: TrackingEventNotifier
) {

    /**
     * Uses the same ShoppingListMenuDelete event type as the cancel press. Only the
     * DELETE_MENU_BUTTON element tells the two presses apart.
     */
    fun run() {
        val event = ShoppingListMenuDelete(
            element = ShoppingListMenuDelete.Element.DELETE_MENU_BUTTON
        )

        trackingEventNotifier.notifyEvent(event)
    }
}
