package com.taltatia.zenrorix.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * @param source describes where the item was added from (Search, Brochure Viewer, ...)
 * @param offerId  ID that describes a unique offer
 * @param publisherId ID of the publisher who owns the offer
 * @param pageNumber Describes at which page number of the brochure the item was added (if from the BV)
 * @param regularPrice Price before price reduction
 * @param reducedPrice Price after price reduction
 */
data class ShoppingListItemAddedFromOfferEvent(
    override val brochureId: Long,
    val itemId: Long,
    val name: String,
    val offerId: String? = null,
    val source: ShoppingListOfferEventSource,
    val publisherId: Long? = null,
    val pageNumber: Int? = null,
    val regularPrice: Double? = null,
    val reducedPrice: Double? = null,
    val uuid: String
) : BrochureTrackingEvent(TrackingEventType.SHOPPING_PLANNER_ITEM_ADDED, brochureId)
