package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user left the shopping list.
 */
class ShoppingListScreenExit : TrackingEvent(TrackingEventType.SHOPPING_LIST_EXIT)
