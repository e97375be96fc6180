package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The store locator was opened from the shopping planner. publisherId is the brochure's publisher
 * id as text, or null when the brochure has none.
 */
data class ShoppingListStoreFinderClick(
    val publisherId: String?
) : TrackingEvent(TrackingEventType.SHOPPING_LIST_STORE_FINDER_CLICK)
