package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListMenuDelete

/**
 * The use case takes care of all the required functionality which takes place when the
 * user presses the back "Cancel" button in the Delete menu of the Shopping List Overview
 * screen.
 */
class TrackDeleteCancelButtonPressUseCase(
    private val trackingEventNotifier: TrackingEventNotifier
) {

    /**
     * Each press sends exactly one ShoppingListMenuDelete event. The CANCEL_BUTTON element sets it
     * apart from the Delete menu button press.
     */
    fun run() {
        val event = ShoppingListMenuDelete(
            element = ShoppingListMenuDelete.Element.CANCEL_BUTTON
        )

        trackingEventNotifier.notifyEvent(event)
    }
}
