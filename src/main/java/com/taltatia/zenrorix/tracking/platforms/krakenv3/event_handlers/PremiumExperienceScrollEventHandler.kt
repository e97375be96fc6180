/*
 * Reports a swipe on a premium-card brochure carousel as a Kraken "ui_interaction" event. After
 * the base handler runs, only PREMIUM_EXPERIENCE_CARD_SCROLL events of class
 * PremiumExperienceBrochureScroll are sent. Unlike the other premium-card handlers, the event
 * itself can supply the screen, with the tracker's current screen as the fallback. The rest of the
 * event is the shared context snippets, an interaction detail for the swipe and the brochure
 * content snippet.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureScroll
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Handles PremiumExperienceBrochureScroll event and sends tracking data to Kraken.
 */
class PremiumExperienceScrollEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.PREMIUM_EXPERIENCE_CARD_SCROLL -> {
                // An event whose class does not match is dropped without anything being sent.
                val brochureScrollEvent = event as? PremiumExperienceBrochureScroll ?: return

                krakenV3Tracker.createEvent("ui_interaction").apply {
                    // If the event names a screen, for example "home", that name and the id looked
                    // up for it are used. If screenName is null, the current screen name is used
                    // for both.
                    val currentScreenNotNullable = brochureScrollEvent.screenName ?: screenTrackingManager.currentScreenName

                    snippets.add(
                        ScreenSnippet(
                            name = currentScreenNotNullable,
                            uuid = screenTrackingManager.currentScreenId(currentScreenNotNullable),
                            source = screenTrackingManager.previousScreenName
                        )
                    )
                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    snippets.add(krakenV3Tracker.deviceSnippet)

                    // Only this handler sets action on InteractionDetailsSnippet; the brochure
                    // click leaves it out.
                    snippets.add(InteractionDetailsSnippet(
                        feature = "premium_card",
                        element = "carousel",
                        action = "swipe"
                    ))
                    // Brochure and publisher ids are turned into strings, and the publisher id
                    // goes into advertiserId.
                    snippets.add(ContentEngagementSnippet(
                        contentId = brochureScrollEvent.brochureId.toString(),
                        contentType = "brochure",
                        advertiserId = brochureScrollEvent.publisherId.toString()
                    ))
                }.let(krakenV3Tracker::sendEvent)
            }
            else -> {}
        }
    }
}
