/*
 * Records each showing of the re-opt-in dialog as a KrakenV3 ui_impression event; it is the
 * display-side partner of the accept and dismiss interactions logged by FavoriteOptInEventHandler.
 * For each FavoriteOptInImpression it attaches the tracker's shared snippets and a screen snippet
 * for the current screen, then sends the event at once. No state is kept between calls.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.FavoriteOptInImpression
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UiImpressionDetailsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class FavoriteOptInImpressionEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.FAVORITE_OPT_IN_IMPRESSION -> {
                // An event of type FAVORITE_OPT_IN_IMPRESSION whose class is not
                // FavoriteOptInImpression falls through this if and sends nothing.
                if (event is FavoriteOptInImpression) {
                    val trackingEvent = krakenV3Tracker.createEvent("ui_impression")
                    trackingEvent.snippets.add(krakenV3Tracker.geoSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.deviceSnippet)
                    trackingEvent.snippets.add(krakenV3Tracker.appSnippet)
                    trackingEvent.snippets.add(ScreenSnippet(
                        screenTrackingManager.currentScreenName,
                        screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                        screenTrackingManager.previousScreenName
                    ))
                    // Only the dialog name is given; the second argument is passed as null.
                    trackingEvent.snippets.add(UiImpressionDetailsSnippet("re_opt_in_dialog", null))
                    krakenV3Tracker.sendEvent(trackingEvent)
                }
            }
            else -> return
        }
    }
}
