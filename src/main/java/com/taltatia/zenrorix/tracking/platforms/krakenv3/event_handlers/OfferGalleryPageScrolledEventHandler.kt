/*
 * Turns an offer gallery scroll into a "ui_interaction" event recording a swipe on the offer
 * details image carousel. The event is sent immediately. The handler keeps no state: each matching
 * event produces exactly one tracking event, and any other type is ignored.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.OfferGalleryPageScrolled
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OfferGalleryPageScrolledEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                                           private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            // Safe cast: if the type matches but the object is not an OfferGalleryPageScrolled,
            // let is skipped and nothing is sent.
            TrackingEventType.OFFER_DETAILS_GALLERY_EVENT -> (event as? OfferGalleryPageScrolled) ?.let {
                val offerGalleryPageScrolledEvent = krakenV3Tracker.createEvent("ui_interaction")
                offerGalleryPageScrolledEvent.snippets.apply {
                    add(krakenV3Tracker.appSnippet)
                    add(krakenV3Tracker.geoSnippet)
                    add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                    // The screen source comes from the scroll event itself, not from the screen
                    // manager's previous screen name as in the other handlers here.
                    this.add(
                        ScreenSnippet(
                           name = "offer_details",
                           uuid = screenTrackingManager.currentScreenId("offer_details"),
                           source = it.source
                        )
                    )

                    // Describes the offer as content under its parent brochure; publisherId is
                    // converted to a string to fill advertiserId.
                    this.add(
                        ContentEngagementSnippet(
                            contentId = it.offerId,
                            contentType = "offer",
                            advertiserId = it.publisherId.toString(),
                            parentContentId = it.brochureId,
                            parentContentType = "brochure"
                        )
                    )

                    this.add(
                        InteractionDetailsSnippet(
                            feature = "offer_details",
                            element = "image_carousel",
                            action = "swipe"
                        )
                    )
                }
                // Sent only after every snippet is in the list, because the apply block above has
                // finished by this point.
                krakenV3Tracker.sendEvent(offerGalleryPageScrolledEvent)
            }
            else -> {}
        }
    }
}
