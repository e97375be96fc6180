/*
 * Records which control of the shopping-list delete menu was used, as a SHOPPING_LIST_MENU_DELETE
 * tracking event.
 */
package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class ShoppingListMenuDelete(
    val element: Element
) : TrackingEvent(TrackingEventType.SHOPPING_LIST_MENU_DELETE) {

    /**
     * One value per tracked control, including the cancel button.
     */
    enum class Element {
        DELETE_MENU_BUTTON,
        DELETE_EXPIRED_OFFERS_BUTTON,
        DELETE_ARCHIVED_BUTTON,
        DELETE_ALL_BUTTON,
        CANCEL_BUTTON
    }
}
