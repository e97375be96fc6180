/*
 * Records that notifications were disabled for an offer on a given brochure page.
 */
package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * publisherId is a String here, whereas the item events carry it as Long?.
 */
class ShoppingListNotificationDisabled constructor(
    val offerId: String?,
    val brochureId: Long,
    val publisherId: String,
    val pageNumber: Int
) : TrackingEvent(TrackingEventType.SHOPPING_LIST_NOTIFICATION_DISABLED)
