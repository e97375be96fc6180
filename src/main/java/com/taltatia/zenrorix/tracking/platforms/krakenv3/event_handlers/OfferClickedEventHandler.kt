/*
 * Sends a "ui_interaction" event through KrakenV3Tracker for OFFER_CLICKED events that are
 * OfferClicked instances with a non-null publisherId; any other event, or a click without a
 * publisher, produces nothing. The event's snippet list is filled in a fixed order: first the
 * tracker's shared geo, session, app, device and default geo override snippets, then screen,
 * content engagement and interaction details snippets built from the click.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.OfferClicked
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Class responsible for reacting on offer clicked events, it sends the tracking through kraken.
 */
class OfferClickedEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                               private val screenTrackingManager: ScreenTrackingManager) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        ((if (event.type == TrackingEventType.OFFER_CLICKED) event else null) as? OfferClicked)?.let {
            if (it.publisherId != null) {
                val krakenEvent = krakenV3Tracker.createEvent("ui_interaction")
                // addSnippet appends to the event's own list and returns that list, so the chain
                // fills krakenEvent directly and nothing needs reassigning before sending.
                krakenEvent
                        .snippets
                        .addSnippet(krakenV3Tracker.geoSnippet)
                        .addSnippet(krakenV3Tracker.privacyAwareUserSessionSnippet)
                        .addSnippet(krakenV3Tracker.appSnippet)
                        .addSnippet(krakenV3Tracker.deviceSnippet)
                        .addSnippet(krakenV3Tracker.defaultGeoOverrideSnippet)
                        .addSnippet(it.toScreenSnippet())
                        .addSnippet(it.toContentEngagementSnippet())
                        .addSnippet(it.toInteractionDetailsSnippet())

                krakenV3Tracker.sendEvent(krakenEvent)
            }
        }
    }

    private fun MutableList<Snippet>.addSnippet(snippet: Snippet): MutableList<Snippet> {
        add(snippet)
        return this
    }

    private fun OfferClicked.toScreenSnippet(): ScreenSnippet {
        // The screen id comes from the click's own screenName, while the previous screen is read
        // from ScreenTrackingManager.
        val currentScreenId = screenTrackingManager.currentScreenId(screenName)
        return ScreenSnippet(screenName, currentScreenId, screenTrackingManager.previousScreenName)
    }

    private fun OfferClicked.toContentEngagementSnippet(): ContentEngagementSnippet {
        // publisherId is non-null here only because handleEvent checks it first. contentId is
        // reported as the offer, and brochureId as its parent of type "brochure".
        return ContentEngagementSnippet(contentId, "offer", publisherId.toString(), brochureId, "brochure")
    }

    private fun OfferClicked.toInteractionDetailsSnippet(): InteractionDetailsSnippet{
        return InteractionDetailsSnippet(featureName, "offer")
    }
}
