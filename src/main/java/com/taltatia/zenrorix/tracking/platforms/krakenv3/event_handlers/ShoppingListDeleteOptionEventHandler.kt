/*
 * Sends a "ui_interaction" event when an option is picked from the shopping list's delete menu. It
 * acts on a SHOPPING_LIST_MENU_DELETE event whose payload is a ShoppingListMenuDelete. That event
 * gets a shopping_planner screen snippet, the tracker's app, geo, session and device snippets and
 * an interaction snippet naming the chosen element. The result then goes to the tracker's
 * sendEvent.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.shoppinglist.tracking.events.ShoppingListMenuDelete
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class ShoppingListDeleteOptionEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        if (event.type == TrackingEventType.SHOPPING_LIST_MENU_DELETE) {
            val castedEvent = event as? ShoppingListMenuDelete ?: return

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

            // The action is the element's name lowercased with an explicit
            // LocaleUtils.PROGRAMMATIC_LOCALE instead of the default locale. This matters for
            // letters such as I, which lowercase to a dotless ı under a Turkish default locale.
            // For example, a name DELETE_ALL is sent as "delete_all".
            krakenEvent.snippets.add(
                InteractionDetailsSnippet(
                    "shopping_planner_delete_menu",
                    castedEvent.element.name.lowercase(LocaleUtils.PROGRAMMATIC_LOCALE)
                )
            )

            krakenV3Tracker.sendEvent(krakenEvent)
        }
    }
}
