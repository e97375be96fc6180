/*
 * Reports leaving the GDPR settings screen as a "screen_exit" event. The event type must match and
 * the payload must be a ShelfGdprSettingsScreenExit. The handler then asks the tracker for a new
 * event, attaches a screen snippet and the tracker's app, geo, session and device snippets, and
 * sends it.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.ShelfGdprSettingsScreenExit
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class ShelfGdprSettingsScreenExitEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        if (event.type == TrackingEventType.SHELF_GDPR_SETTINGS_SCREEN_EXIT) {
            val castedEvent = event as? ShelfGdprSettingsScreenExit ?: return

            val krakenEvent = krakenV3Tracker.createEvent("screen_exit")

            // The screen id is looked up under the fixed key "gdpr_consent". The name and source
            // come from whatever the screen tracking manager currently holds. The session start
            // handler does differently and passes currentScreenName as the key.
            krakenEvent.snippets.add(
                ScreenSnippet(
                    screenTrackingManager.currentScreenName,
                    screenTrackingManager.currentScreenId("gdpr_consent"),
                    screenTrackingManager.previousScreenName
                )
            )
            krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.deviceSnippet)

            krakenV3Tracker.sendEvent(krakenEvent)
        }
    }
}
