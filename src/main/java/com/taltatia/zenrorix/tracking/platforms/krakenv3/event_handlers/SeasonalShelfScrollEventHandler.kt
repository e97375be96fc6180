/*
 * On a SEASONAL_BROCHURE_SHELF_SCROLL event, sends a "ui_interaction" event to KrakenV3Tracker
 * describing a swipe on the seasonal shelf carousel. The screen name comes from the event when it
 * has one and otherwise from ScreenTrackingManager; the tracker's four shared snippets and a fixed
 * InteractionDetailsSnippet follow.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.seasonality.SeasonalShelfBrochureScroll
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

internal class SeasonalShelfScrollEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager,
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.SEASONAL_BROCHURE_SHELF_SCROLL -> {
                // An event of this type that is not a SeasonalShelfBrochureScroll returns here and
                // nothing is sent.
                val eventContext = (event as? SeasonalShelfBrochureScroll) ?: return
                krakenV3Tracker.createEvent("ui_interaction").apply {
                    // The uuid below is looked up with this chosen name, so it follows the event's
                    // screen when given and the current screen otherwise.
                    val screenName = eventContext.screenName ?: screenTrackingManager.currentScreenName
                    snippets.add(
                        ScreenSnippet(
                            name = screenName,
                            uuid = screenTrackingManager.currentScreenId(screenName),
                            source = screenTrackingManager.previousScreenName
                        )
                    )

                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    snippets.add(krakenV3Tracker.deviceSnippet)

                    // Shares its feature name with the seasonal impression event; the two differ
                    // by event name and by element and action.
                    snippets.add(
                        InteractionDetailsSnippet(
                            feature = "shelf_seasonal_placement",
                            element = "carousel",
                            action = "swipe"
                        )
                    )

                    krakenV3Tracker.sendEvent(this)
                }
            }
            else -> {
                // NOP
            }
        }
    }
}
