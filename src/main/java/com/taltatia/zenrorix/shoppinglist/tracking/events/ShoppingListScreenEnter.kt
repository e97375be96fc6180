package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user opened the shopping list.
 */
class ShoppingListScreenEnter : TrackingEvent(TrackingEventType.SHOPPING_LIST_ENTER)
