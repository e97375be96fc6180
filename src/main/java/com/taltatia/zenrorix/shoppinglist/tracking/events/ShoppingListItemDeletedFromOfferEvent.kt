/*
 * Records, as a brochure-bound tracking event of type SHOPPING_PLANNER_ITEM_DELETED, that a
 * shopping-list item tied to an offer was deleted, and from which screen and source.
 */
package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * brochureId overrides the parent property and is also passed to the BrochureTrackingEvent
 * constructor, so it must be non-null; page and price fields default to null.
 */
data class ShoppingListItemDeletedFromOfferEvent(
    override val brochureId: Long,
    val itemId: Long,
    val name: String,
    val offerId: String?,
    val source: ShoppingListOfferEventSource,
    val screenName: ShoppingListOfferEventScreenName,
    val publisherId: Long?,
    val pageNumber: Int? = null,
    val regularPrice: Double? = null,
    val reducedPrice: Double? = null,
    val uuid: String
) : BrochureTrackingEvent(TrackingEventType.SHOPPING_PLANNER_ITEM_DELETED, brochureId)
