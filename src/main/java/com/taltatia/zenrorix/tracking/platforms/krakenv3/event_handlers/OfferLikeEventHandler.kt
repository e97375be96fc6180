/*
 * Reports liked offers as "offer_like" events, using the same Should and Handle filter and
 * in-place plus chain as the impression handler. The screen name, id and source all come from
 * ScreenTrackingManager's state at handling time, not from the event. The handler adds the liked
 * categories, the content engagement and the tracker's standard snippets, plus a heart_animated
 * attribute, then sends the event.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLiked
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.SelectionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OfferLikeEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                            private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {
    // Reads as "Should I Handle this_ event": yields the event only when it is an offer like
    object Should {
        /**
         * Returns Should regardless of its argument so the phrase can continue with this_.
         */
        infix fun I(h: Handle) = this

        /**
         * Yields null for any other type or class, which ends handling without sending.
         */
        infix fun this_(event: TrackingEvent) =
            if (event.type == TrackingEventType.BROCHURE_OFFER_LIKED) event as? BrochureOfferLiked else null
    }

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        val liked = Should I Handle this_ event ?: return

        krakenV3Tracker.createEvent("offer_like").apply {
            this.snippets
                .plus(
                    ScreenSnippet(
                        name = screenTrackingManager.currentScreenName,
                        uuid = screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                        source = screenTrackingManager.previousScreenName
                    )
                )
                .plus(
                    SelectionDetailsSnippet(
                        type = "categories",
                        amount = liked.categories?.size ?: 0,
                        items = liked.categories
                    )
                )
                .plus(
                    ContentEngagementSnippet(
                        contentId = liked.offerId,
                        contentType = "offer",
                        advertiserId = liked.advertiserId.toString(),
                        parentContentId = liked.brochureId,
                        parentContentType = "brochure"
                    )
                )
                .plus(krakenV3Tracker.appSnippet)
                .plus(krakenV3Tracker.geoSnippet)
                .plus(krakenV3Tracker.privacyAwareUserSessionSnippet)
                .plus(krakenV3Tracker.deviceSnippet)

            // Custom attribute taken directly from the liked event.
            this.putCustomAttribute("heart_animated", liked.heartAnimated)
        }.also(krakenV3Tracker::sendEvent)
    }

    /**
     * Appends in place; it resolves ahead of the standard library plus, so the chain above fills
     * the event's own list.
     */
    fun MutableList<Snippet>.plus(snippet: Snippet): MutableList<Snippet> {
        return this.apply {
            add(snippet)
        }
    }

    /**
     * Marker object whose only role is to be the argument to I.
     */
    object Handle
}
