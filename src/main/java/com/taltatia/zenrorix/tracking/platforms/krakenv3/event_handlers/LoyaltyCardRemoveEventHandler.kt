/*
 * Turns a deleted-loyalty-card tracking event into a "loyalty_card_removed" event built by
 * KrakenV3Tracker, then sends it. The event carries the tracker's shared app, geo, session,
 * default geo override and device snippets, plus the card's attributes.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.loyalty_cards.LoyaltyCardDeleted
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker

class LoyaltyCardRemoveEventHandler(private val krakenV3Tracker: KrakenV3Tracker) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // Nothing is sent for events of another type, or for events of this type that are not a
        // LoyaltyCardDeleted.
        if (event.type == TrackingEventType.LOYALTY_CARD_DELETED)
            (event as? LoyaltyCardDeleted)?.apply {
                var cardName = cardViewModel.name
                var customCardName: String? = null

                // Custom cards report the fixed name "custom_card" and send their own name as a
                // separate attribute. A card named "Gym" yields loyalty_card_name "custom_card"
                // and loyalty_card_custom_name "Gym"; other cards send only their name.
                if (cardViewModel.isCustomCard) {
                    customCardName = cardViewModel.name
                    cardName = "custom_card"
                }
                val customCardEvent = krakenV3Tracker.createEvent("loyalty_card_removed").apply {
                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    snippets.add(krakenV3Tracker.defaultGeoOverrideSnippet)
                    snippets.add(krakenV3Tracker.deviceSnippet)

                    // A null program id is sent as "Unknown" instead of being left out.
                    putCustomAttribute("loyalty_card_id", cardViewModel.loyaltyProgramId ?: "Unknown")
                    putCustomAttribute("loyalty_card_name", cardName)
                    putCustomAttribute("card_number", cardViewModel.cardNumber)

                    customCardName?.let {
                        putCustomAttribute("loyalty_card_custom_name", it)
                    }
                }

                krakenV3Tracker.sendEvent(customCardEvent)
            }
    }
}
