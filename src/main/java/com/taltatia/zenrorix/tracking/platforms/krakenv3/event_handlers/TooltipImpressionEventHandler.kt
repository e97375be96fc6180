/*
 * Reports a tooltip impression in the brochure viewer as a "ui_impression" event. A
 * TOOLTIP_BROCHURE_IMPRESSION event is safe-cast to TooltipBrochureImpression. Snippets for
 * screen, app, geo, user session, device, impression details and content engagement are then
 * appended in that order, and the event is sent through krakenV3Tracker.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.TooltipBrochureImpression
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UiImpressionDetailsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class TooltipImpressionEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager,
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.TOOLTIP_BROCHURE_IMPRESSION -> {
                // An event of this type that has another class is dropped without sending.
                val tooltipEvent = event as? TooltipBrochureImpression ?: return

                val myKrakenEvent = krakenV3Tracker.createEvent("ui_impression")

                // The screen name is fixed to "brochure_viewer" and is not the tracked current
                // screen; only the uuid and the previous screen name come from
                // screenTrackingManager.
                myKrakenEvent.snippets += ScreenSnippet(
                    name = "brochure_viewer",
                    uuid = screenTrackingManager.currentScreenId("brochure_viewer"),
                    source = screenTrackingManager.getPreviousScreenName()
                )
                myKrakenEvent.snippets += krakenV3Tracker.appSnippet
                myKrakenEvent.snippets += krakenV3Tracker.geoSnippet
                myKrakenEvent.snippets += krakenV3Tracker.privacyAwareUserSessionSnippet
                myKrakenEvent.snippets += krakenV3Tracker.deviceSnippet

                // The impression detail names the element "hint_overflow_menu" and passes null as
                // the second value.
                myKrakenEvent.snippets += UiImpressionDetailsSnippet("hint_overflow_menu", null)

                // The brochure and publisher ids are sent as strings through toString, and
                // contentOrigin is always "brochure".
                myKrakenEvent.snippets += ContentEngagementSnippet(
                    contentId = tooltipEvent.brochureId.toString(),
                    contentOrigin = "brochure",
                    advertiserId = tooltipEvent.publisherId.toString()
                )

                krakenV3Tracker.sendEvent(myKrakenEvent)
            }
            else -> {}
        }
    }
}
