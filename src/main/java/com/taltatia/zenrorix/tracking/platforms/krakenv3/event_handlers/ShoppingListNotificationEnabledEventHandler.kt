/*
 * Reports that the user turned on a shopping list notification for an offer. It mirrors the
 * disabled handler except for the action string and the screen snippet. Matching events become a
 * "ui_interaction" event with the tracker's shared snippets, an sl_notification interaction and a
 * content engagement snippet. That snippet is built from the event's offer, publisher, brochure
 * and page fields, and the event is sent through the tracker.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListNotificationEnabled
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class ShoppingListNotificationEnabledEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        if (event.type == TrackingEventType.SHOPPING_LIST_NOTIFICATION_ENABLED) {
            val castedEvent = event as? ShoppingListNotificationEnabled ?: return

            val krakenEvent = krakenV3Tracker.createEvent("ui_interaction")

            // Only the name and the named source argument are given, so no currentScreenId lookup
            // is made here. The id takes ScreenSnippet's default, unlike the other
            // shopping_planner snippets in these handlers.
            krakenEvent.snippets.add(
                ScreenSnippet(
                    "shopping_planner",
                    source = screenTrackingManager.previousScreenName
                )
            )

            krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.deviceSnippet)

            krakenEvent.snippets.add(
                InteractionDetailsSnippet(
                    "sl_notification",
                    "notification_enable"
                )
            )

            // The content type strings "offer" and "brochure" are fixed; only the ids and the page
            // number come from the event.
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
