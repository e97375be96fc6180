package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user tapped search in the shopping list.
 */
class ShoppingListTapOnSearch : TrackingEvent(TrackingEventType.SHOPPING_LIST_TAP_ON_SEARCH)
