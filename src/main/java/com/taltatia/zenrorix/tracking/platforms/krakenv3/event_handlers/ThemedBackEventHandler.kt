/*
 * On a themed shelf back-to-shelf click, builds a "ui_interaction" event with screen, app, geo,
 * user session and device snippets plus interaction details, then sends it through
 * krakenV3Tracker; every other event type is ignored.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.ThemedPageBackEvent
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class ThemedBackEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    val screenTrackingManager: ScreenTrackingManager,
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.THEMED_SHELF_BACK_TO_SHELF_CLICK -> {
                krakenV3Tracker.createEvent("ui_interaction").apply {
                    // The uuid comes from currentScreenId for the current screen name, and the
                    // source is the previous screen name.
                    snippets += ScreenSnippet(
                        name = screenTrackingManager.currentScreenName,
                        uuid = screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                        source = screenTrackingManager.getPreviousScreenName()
                    )
                    snippets += krakenV3Tracker.appSnippet
                    snippets += krakenV3Tracker.geoSnippet
                    snippets += krakenV3Tracker.privacyAwareUserSessionSnippet
                    snippets += krakenV3Tracker.deviceSnippet

                    // The hard cast expects every event of this type to be a ThemedPageBackEvent;
                    // an object of any other class throws ClassCastException.
                    val element = (event as ThemedPageBackEvent).element
                    // A null element gives "back_to_shelf", and element "x" gives
                    // "back_to_shelf_x".
                    snippets += InteractionDetailsSnippet(
                        screenTrackingManager.currentScreenName,
                        element = "back_to_shelf${if (element == null) "" else "_$element"}"
                    )
                }.also {
                    // Sent from also, only after apply has added every snippet.
                    krakenV3Tracker.sendEvent(it)
                }
            }
            else -> {}
        }
    }
}
