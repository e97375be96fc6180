/*
 * Reports a premium-card brochure impression to Kraken as a "ui_impression" event. After the base
 * handler runs, only PREMIUM_EXPERIENCE_CARD_IMPRESSION events of class
 * PremiumExperienceBrochureImpression are sent. The event combines the current screen, the
 * tracker's shared app, geo, privacy-aware session and device snippets, an impression snippet with
 * the card's shelf position, and a content snippet for the brochure.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureImpression
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.PremiumExperienceImpressionSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class PremiumExperienceImpressionEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.PREMIUM_EXPERIENCE_CARD_IMPRESSION -> {
                // An event of this type but of a different class is dropped silently by the early
                // return.
                val impressionEvent = event as? PremiumExperienceBrochureImpression ?: return

                krakenV3Tracker.createEvent("ui_impression").apply {
                    // The screen id comes from the current screen name, so both fields refer to
                    // the same screen; the previous screen becomes the source.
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

                    // The event's shelfPosition is passed through unchanged as position.
                    snippets.add(PremiumExperienceImpressionSnippet(
                        feature = "premium_card",
                        position = impressionEvent.shelfPosition
                    ))
                    // Both ids are turned into strings, and the publisher id is reported as
                    // advertiserId.
                    snippets.add(ContentEngagementSnippet(
                        contentId = impressionEvent.brochureId.toString(),
                        contentType = "brochure",
                        advertiserId = impressionEvent.publisherId.toString()
                    ))
                }.let(krakenV3Tracker::sendEvent)
            }
            else -> {}
        }
    }
}
