/*
 * Reports a click on a premium-card brochure to Kraken as a "ui_interaction" event. After the base
 * handler runs, only PREMIUM_EXPERIENCE_CARD_CLICK events that are PremiumExperienceBrochureClick
 * instances are sent. The event carries the current screen, the tracker's shared context snippets,
 * an interaction detail naming the feature and element, and a content snippet that identifies the
 * brochure and its publisher.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureClick
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class PremiumExperienceBrochureClickEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.PREMIUM_EXPERIENCE_CARD_CLICK -> {
                // If the type matches but the event has another class, the method returns without
                // creating or sending anything.
                val brochureClickEvent = event as? PremiumExperienceBrochureClick ?: return

                krakenV3Tracker.createEvent("ui_interaction").apply {
                    // The id is looked up by the current screen name, so name and id describe the
                    // same screen; source records the screen that came before it.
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

                    snippets.add(InteractionDetailsSnippet(
                        feature = "premium_card",
                        element = "brochure"
                    ))
                    // Both ids are converted to strings, and the publisher id fills the
                    // advertiserId field.
                    snippets.add(ContentEngagementSnippet(
                        contentId = brochureClickEvent.brochureId.toString(),
                        contentType = "brochure",
                        advertiserId = brochureClickEvent.publisherId.toString()
                    ))

                }.let(krakenV3Tracker::sendEvent)
            }
            else -> {}
        }
    }
}
