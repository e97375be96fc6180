/*
 * Reports an item from an offer or brochure being unchecked on the shopping list as a Kraken
 * "sl_item_uncheck" event. The event carries shopping-planner screen, app, geo, session and device
 * snippets, a content engagement snippet when a brochure id exists, the item's name and uuid, and
 * optional original and sale prices. It is sent at once, and no state is kept between calls.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListItemUncheckedFromOfferEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ShoppingListEngagementDetailsSnippet

/**
 * Handles events about an item from an offer being unchecked from the shopping list.
 * Describes event specific attributes and sends it through the Kraken tracker.
 */
class OfferUnCheckedFromShoppingListEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.SHOPPING_LIST_ITEM_UNCHECKED -> {
                // Events of this type that are not of this class are ignored.
                val typedEvent = event as? ShoppingListItemUncheckedFromOfferEvent
                    ?: return

                val krakenEvent = krakenV3Tracker.createEvent("sl_item_uncheck")

                // Add context snippets
                val screenSnippet = ScreenSnippet(
                    "shopping_planner"
                )
                krakenEvent.snippets.add(screenSnippet)

                krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
                krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
                krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                krakenEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                // Without a brochure id no content snippet is added. With an offer id, the offer
                // is the content and the brochure its parent, so offer "o1" in brochure 42 gives
                // content id "o1" of type "offer" with parent 42 of type "brochure". Without an
                // offer id, the brochure is the content, its id goes through Long so 42 becomes
                // "42", and no parent is set.
                if (typedEvent.brochureId != null) {
                    krakenEvent.snippets.add(
                        ContentEngagementSnippet(
                            typedEvent.offerId ?: typedEvent.brochureId!!.toLong().toString(),
                            if (typedEvent.offerId != null) "offer" else "brochure",
                            typedEvent.publisherId?.toString(),
                            if (typedEvent.offerId != null) typedEvent.brochureId else null,
                            if (typedEvent.offerId != null) "brochure" else null,
                            pageNumber = typedEvent.pageNumber
                        )
                    )
                }
                // Added in every case, whether or not content details were attached above.
                krakenEvent.snippets.add(
                    ShoppingListEngagementDetailsSnippet(typedEvent.name, typedEvent.uuid)
                )

                if (typedEvent.regularPrice != null) {
                    krakenEvent.putCustomAttribute(
                        "original_price",
                        typedEvent.regularPrice!!.toDouble().toString()
                    )
                }
                // The sale price follows the same rule independently, so either price may appear
                // without the other.
                if (typedEvent.reducedPrice != null) {
                    krakenEvent.putCustomAttribute(
                        "sales_price",
                        typedEvent.reducedPrice!!.toDouble().toString()
                    )
                }

                // Send the event
                krakenV3Tracker.sendEvent(krakenEvent)
            }
            else -> {}
        }
    }
}
