/*
 * Tracking event of type SHOPPING_LIST_ITEM_CHECKED where only itemId, name and uuid are required;
 * offer, publisher, brochure, page and prices default to null.
 */
package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class ShoppingListItemCheckedFromOfferEvent(
    val itemId: Long,
    val offerId: String? = null,
    val name: String,
    val publisherId: Long? = null,
    val brochureId: Long? = null,
    val pageNumber: Int? = null,
    val regularPrice: Double? = null,
    val reducedPrice: Double? = null,
    val uuid: String
) : TrackingEvent(TrackingEventType.SHOPPING_LIST_ITEM_CHECKED)
