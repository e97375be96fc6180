package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user collapsed or expanded the checked-off items.
 */
class ShoppingListCollapseItemClick : TrackingEvent(TrackingEventType.SHOPPING_LIST_COLLAPSE_ITEMS_CLICK)
