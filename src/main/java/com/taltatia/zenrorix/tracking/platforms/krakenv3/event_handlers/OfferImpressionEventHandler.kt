/*
 * Reports offer impressions as "offer_impression" events. The nested Should and Handle objects
 * form an infix phrase that filters and casts the incoming event. Private helpers map the
 * impression to screen, content engagement, UI impression and optional ad snippets. A member
 * extension plus appends to the event's snippet list in place and returns it so calls chain, and
 * also sends the built event once apply finishes.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.OfferImpression
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AdSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UiImpressionDetailsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class OfferImpressionEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                                  private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {
    // Reads as "Should I Handle this_ event": yields the event only when it is an offer impression
    object Should {
        /**
         * Ignores its argument and returns Should so that this_ can follow in the same phrase.
         */
        infix fun I(h: Handle) = this

        /**
         * Returns null when the type differs or the object is not an OfferImpression; the caller
         * then returns without sending.
         */
        infix fun this_(event: TrackingEvent) =
            if (event.type == TrackingEventType.OFFER_IMPRESSION) event as? OfferImpression else null
    }

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        val impression = Should I Handle this_ event ?: return

        krakenV3Tracker.createEvent("offer_impression").apply {
            // This plus resolves to the member extension below, so each call adds to the event's
            // own list; the returned list can be discarded.
            this.snippets.plus(getScreenSnippet(impression.screenName))
                .plus(toContentEngagementSnippet(impression))
                .plus(toUiImpressionDetailsSnippet(impression))
                .plus(krakenV3Tracker.appSnippet)
                .plus(krakenV3Tracker.geoSnippet)
                .plus(krakenV3Tracker.privacyAwareUserSessionSnippet)
                .plus(krakenV3Tracker.deviceSnippet)

            // An ad snippet is appended only when both placement and format are set.
            toAdSnippet(impression)?.let {
                this.snippets.plus(it)
            }

        }.also(krakenV3Tracker::sendEvent)
    }

    private fun toContentEngagementSnippet(event: OfferImpression) =
        ContentEngagementSnippet(
            contentId = event.offerId,
            contentType = "offer",
            advertiserId = event.publisherId.toString(),
            parentContentId = event.brochureId,
            parentContentType = if (event.isDynamic!!) "dynamic" else "brochure"
        )

    /**
     * A screen of "shopping_planner_suggestions" reports feature "offer_carousel". A position of
     * -1 becomes an empty string, while 3 becomes "3".
     */
    private fun toUiImpressionDetailsSnippet(event: OfferImpression) = UiImpressionDetailsSnippet(
            featureName = if (event.screenName == "shopping_planner_suggestions") "offer_carousel" else event.screenName,
            position = if (event.position == -1) "" else event.position.toString()
        )

    private fun toAdSnippet(event: OfferImpression): AdSnippet? {
        val placement = event.placement ?: return null
        val format = event.format ?: return null
        return AdSnippet(event.offerId, placement, format)
    }

    /**
     * Mutates and returns the receiver rather than building a new list.
     */
    fun MutableList<Snippet>.plus(snippet: Snippet): MutableList<Snippet> = this.apply {
        add(snippet)
    }

    /**
     * The screen id is looked up under the mapped name, and the source is the manager's previous
     * screen name.
     */
    private fun getScreenSnippet(screenName: String): ScreenSnippet {
        val previousScreenName = screenTrackingManager.previousScreenName
        // if event comes from shopping_planner_suggestions it should be reported as shopping_planner
        val currentScreenName = if (screenName == "shopping_planner_suggestions") "shopping_planner" else screenName
        return ScreenSnippet(
            name = currentScreenName,
            uuid = screenTrackingManager.currentScreenId(currentScreenName),
            source = previousScreenName
        )
    }

    /**
     * Marker object used only as the argument that makes "Should I Handle" read as a phrase.
     */
    object Handle
}
