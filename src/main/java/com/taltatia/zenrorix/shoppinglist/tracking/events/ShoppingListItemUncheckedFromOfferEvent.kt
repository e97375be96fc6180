/*
 * Records that a shopping-list item was unchecked, carrying its offer, publisher and brochure
 * details when known, as a SHOPPING_LIST_ITEM_UNCHECKED tracking event.
 */
package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Unlike the deleted event, it extends plain TrackingEvent and brochureId is nullable, so items
 * without a brochure fit.
 */
data class ShoppingListItemUncheckedFromOfferEvent(
    val itemId: Long,
    val offerId: String? = null,
    val name: String,
    val publisherId: Long? = null,
    val brochureId: Long? = null,
    val pageNumber: Int? = null,
    val regularPrice: Double? = null,
    val reducedPrice: Double? = null,
    val uuid: String
) : TrackingEvent(TrackingEventType.SHOPPING_LIST_ITEM_UNCHECKED)
