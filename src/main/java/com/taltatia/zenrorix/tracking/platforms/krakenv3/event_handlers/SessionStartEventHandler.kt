/*
 * Turns an activity-resumed event that starts a new session into a "session_start" event on the
 * KrakenV3 tracker and sends it. The tracker creates the event. The screen tracking manager
 * supplies the current and previous screen names. The tracker's shared app, geo and session
 * snippets are attached before sending.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.ActivityResumed
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class SessionStartEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    /**
     * super.handleEvent is called for every event before the type check. Only ACTIVITY_RESUMED
     * events whose payload is an ActivityResumed with isNewSession set go further; any other
     * resume returns without sending.
     */
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        if (event.type == TrackingEventType.ACTIVITY_RESUMED) {
            val castedEvent = event as? ActivityResumed ?: return
            if (!castedEvent.isNewSession) return

            val krakenEvent = krakenV3Tracker.createEvent("session_start")

            krakenEvent.snippets.add(
                ScreenSnippet(
                    screenTrackingManager.currentScreenName,
                    screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                    screenTrackingManager.previousScreenName
                )
            )
            krakenEvent.snippets.add(krakenV3Tracker.appSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.geoSnippet)
            krakenEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
            krakenV3Tracker.sendEvent(krakenEvent)
        }
    }
}
