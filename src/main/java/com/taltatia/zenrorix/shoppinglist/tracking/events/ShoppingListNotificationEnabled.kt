/*
 * Records that notifications were enabled for an offer on a given brochure page.
 */
package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Same fields as ShoppingListNotificationDisabled; only the event type differs.
 */
class ShoppingListNotificationEnabled constructor(
    val offerId: String?,
    val brochureId: Long,
    val publisherId: String,
    val pageNumber: Int
) : TrackingEvent(TrackingEventType.SHOPPING_LIST_NOTIFICATION_ENABLED)
