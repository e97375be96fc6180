/*
 * Turns a confirmation click in the interests picker into a "ui_interaction" event for the
 * KrakenV3 tracker. handleEvent filters on both the event type and the event class. It then asks
 * the tracker for a new event and attaches a screen snippet built from ScreenTrackingManager, the
 * tracker's shared app, geo, session and device snippets, and an interaction details snippet
 * naming the picker and button. Finally it passes the finished event to sendEvent.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.interests.InterestsUserConfirmButton
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Synchronously handles interests picker confirmation button click Tracking Events
 */
class InterestsConfirmationButtonClickEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                                   private val screenTrackingManager: ScreenTrackingManager) : TrackingEventHandler() {

    /**
     * The base handler's handleEvent runs first, before this class does any of its own work.
     */
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // Every other event type falls into the empty else branch, so nothing is sent for it.
        when (event.type) {
            TrackingEventType.INTERESTS_USER_CONFIRMATION_BUTTON -> {
                // The type and the class must both match; an event with this type but another
                // class is dropped silently.
                if (event is InterestsUserConfirmButton) {
                    val kEvent = krakenV3Tracker.createEvent("ui_interaction")

                    // The screen id is looked up with the same current screen name, so name and id
                    // describe the screen the manager holds when this handler runs.
                    kEvent.snippets.add(ScreenSnippet(screenTrackingManager.currentScreenName, screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName), screenTrackingManager.previousScreenName))
                    kEvent.snippets.add(krakenV3Tracker.appSnippet)
                    kEvent.snippets.add(krakenV3Tracker.geoSnippet)
                    kEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    kEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                    kEvent.snippets.add(InteractionDetailsSnippet("interests_picker", "confirmation_button"))

                    krakenV3Tracker.sendEvent(kEvent)
                }
            }
            else -> {}
        }

    }
}
