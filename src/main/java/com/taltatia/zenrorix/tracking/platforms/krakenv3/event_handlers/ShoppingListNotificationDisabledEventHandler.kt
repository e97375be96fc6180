/*
 * Reports that the user turned off a shopping list notification tied to an offer. It acts on a
 * SHOPPING_LIST_NOTIFICATION_DISABLED event whose payload is a ShoppingListNotificationDisabled.
 * That event becomes a "ui_interaction" event with a shopping_planner screen snippet, the
 * tracker's shared app, geo, session and device snippets, and a fixed sl_notification interaction.
 * A content engagement snippet built from the event's offer, publisher, brochure and page fields
 * is added last.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListNotificationDisabled
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class ShoppingListNotificationDisabledEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        if (event.type == TrackingEventType.SHOPPING_LIST_NOTIFICATION_DISABLED) {
            val castedEvent = event as? ShoppingListNotificationDisabled ?: return

            val krakenEvent = krakenV3Tracker.createEvent("ui_interaction")

            krakenEvent.snippets.add(
                ScreenSnippet(
                    "shopping_planner",
                    screenTrackingManager.currentScreenId("shopping_planner"),
                    screenTrackingManager.previousScreenName
                )
            )

            krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.deviceSnippet)

            // The action "notification_disable" is what separates this event from the one the
            // enabled handler sends. That handler uses the same element, "sl_notification".
            krakenEvent.snippets.add(
                InteractionDetailsSnippet(
                    "sl_notification",
                    "notification_disable"
                )
            )

            // Positional arguments go in this order: the offer id with content type "offer", then
            // the publisher id, then the brochure id with type "brochure". pageNumber is passed by
            // name.
            krakenEvent.snippets.add(
                ContentEngagementSnippet(
                    castedEvent.offerId,
                    "offer",
                    castedEvent.publisherId,
                    castedEvent.brochureId,
                    "brochure",
                    pageNumber = castedEvent.pageNumber
                )
            )

            krakenV3Tracker.sendEvent(krakenEvent)
        }
    }
}
