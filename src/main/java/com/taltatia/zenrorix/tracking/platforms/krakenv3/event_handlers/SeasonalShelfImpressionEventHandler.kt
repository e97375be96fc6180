/*
 * On a SEASONAL_SHELF_UI_IMPRESSION event, sends a "ui_impression" event to KrakenV3Tracker. It
 * carries a ScreenSnippet from ScreenTrackingManager, the tracker's four shared snippets, and a
 * UiImpressionDetailsSnippet naming the seasonal shelf placement with no position.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UiImpressionDetailsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

internal class SeasonalShelfImpressionEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.SEASONAL_SHELF_UI_IMPRESSION -> {
                // No cast is made and nothing is read from the event, so any event of this type
                // triggers a send whatever its class.
                krakenV3Tracker.createEvent("ui_impression").apply {
                    snippets.add(
                        ScreenSnippet(
                            name = screenTrackingManager.currentScreenName,
                            uuid = screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                            source = screenTrackingManager.previousScreenName
                        )
                    )

                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    snippets.add(krakenV3Tracker.deviceSnippet)

                    // position is always null here, so the impression does not say where the shelf
                    // appeared.
                    snippets.add(
                        UiImpressionDetailsSnippet(
                            featureName = "shelf_seasonal_placement",
                            position = null,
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
