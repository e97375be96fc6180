/*
 * Turns an offer unlike tracking event into a Kraken "offer_unlike" event and sends it at once.
 * The event carries screen, category selection, offer engagement, app, geo, session and device
 * snippets, plus a heart_animated attribute. The type check is written as an infix chain on the
 * nested Should object. Snippets are appended through the class's own plus operator, which adds
 * them in place.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferUnliked
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.SelectionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OfferUnlikedEventHandler(
        private val krakenV3Tracker: KrakenV3Tracker,
        private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        val unliked = Should I Handle this_ event ?: return

        krakenV3Tracker.createEvent("offer_unlike").also {
            // This resolves to the plus operator declared in this class, which appends to the
            // snippet list; the returned list is not used.
            it.snippets + screenTrackingManager.run {
                ScreenSnippet(
                        name = currentScreenName,
                        source = previousScreenName,
                        uuid = currentScreenId(currentScreenName)
                )
            }
            it.snippets + SelectionDetailsSnippet(
                    type = "categories",
                    amount = unliked.categories?.size ?: 0,
                    items = unliked.categories
            )
            it.snippets + ContentEngagementSnippet(
                    contentId = unliked.offerId,
                    contentType = "offer",
                    advertiserId = unliked.advertiserId.toString(),
                    parentContentId = unliked.brochureId,
                    parentContentType = "brochure"
            )
            it.snippets + krakenV3Tracker.appSnippet
            it.snippets + krakenV3Tracker.geoSnippet
            it.snippets + krakenV3Tracker.privacyAwareUserSessionSnippet
            it.snippets + krakenV3Tracker.deviceSnippet
            it.putCustomAttribute("heart_animated", unliked.heartAnimated)
            krakenV3Tracker.sendEvent(it)
        }
    }

    /**
     * Unlike the standard plus, which returns a new list, this appends to the receiver and returns
     * it, so each it.snippets + x line changes the event.
     */
    operator fun MutableList<Snippet>.plus(snippet: Snippet) = apply { add(snippet) }


    object Handle
    object Should {
        infix fun I(h: Handle): Should = this

        // Returns the event only when it is an offer unlike event
        internal infix fun this_(event: TrackingEvent): BrochureOfferUnliked? =
                event.takeIf { it.type == TrackingEventType.BROCHURE_OFFER_UNLIKED } as? BrochureOfferUnliked
    }

}
