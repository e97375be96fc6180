/*
 * Reports a click on an offer inside a premium-card brochure as a Kraken "ui_interaction" event.
 * After the base handler runs, only PREMIUM_EXPERIENCE_OFFER_CLICK events that are
 * PremiumExperienceOfferClick instances are sent. Besides the current screen and the tracker's
 * shared context snippets, the event carries the offer's index from the click event and a content
 * snippet that links the offer to its parent brochure.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceOfferClick
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.OfferInteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Handles PremiumExperienceOfferClick event and sends tracking data to Kraken.
 */
class PremiumExperienceOfferClickEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.PREMIUM_EXPERIENCE_OFFER_CLICK -> {
                // If the type matches but the class does not, the method returns early, so no
                // event is created or sent.
                val offerClickEvent = event as? PremiumExperienceOfferClick ?: return

                krakenV3Tracker.createEvent("ui_interaction").apply {
                    snippets.add(
                        ScreenSnippet(
                            name = screenTrackingManager.currentScreenName,
                            source = screenTrackingManager.previousScreenName,
                            uuid = screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName)
                        )
                    )
                    snippets.add(krakenV3Tracker.appSnippet)
                    snippets.add(krakenV3Tracker.geoSnippet)
                    snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    snippets.add(krakenV3Tracker.deviceSnippet)

                    // Unlike the brochure click, this uses OfferInteractionDetailsSnippet, so the
                    // offer's index travels together with the feature and the element.
                    snippets.add(OfferInteractionDetailsSnippet(
                        feature = "premium_card",
                        element = "offer",
                        index = offerClickEvent.index
                    ))
                    // The offer is the content and the brochure is its parent, typed "offer" and
                    // "brochure". offerId and brochureId are passed as they are, while only
                    // publisherId is converted to a string for advertiserId.
                    snippets.add(
                        ContentEngagementSnippet(
                            contentId = offerClickEvent.offerId,
                            contentType = "offer",
                            parentContentId = offerClickEvent.brochureId,
                            advertiserId = offerClickEvent.publisherId.toString(),
                            parentContentType = "brochure")
                    )
                }.let(krakenV3Tracker::sendEvent)
            }
            else -> {}
        }
    }
}
