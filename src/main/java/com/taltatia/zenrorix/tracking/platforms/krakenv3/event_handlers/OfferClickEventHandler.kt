/*
 * Converts a brochure offer click into an "offer_engagement" event for KrakenV3Tracker.
 * handleEvent filters the event through Should, then fills the event's snippet list in this order:
 * screen, geo override and content engagement snippets built from the click, then the tracker's
 * shared app, geo and session snippets. An interaction details snippet is added only when the
 * click has an index, and an ad snippet only when placement and format are both set.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferClick
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AdSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.OfferInteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

/**
 * Class responsible for reacting on brochure's offer clicked event and delegate it to backend by {@link KrakenV3Tracker}.
 */
class OfferClickEventHandler(private val krakenV3Tracker: KrakenV3Tracker,
                             private val screenTrackingManager: ScreenTrackingManager) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // Should.this_ yields the click only for BROCHURE_OFFER_CLICK events that are
        // BrochureOfferClick instances; for anything else nothing below runs and no event is sent.
        Should.I(Handle).this_(event)?.let { click ->

            val trackingKrakenEvent = krakenV3Tracker.createEvent("offer_engagement")

            val offerInteractionDetailsSnippet = if (click.index != null) {
                click.toOfferInteractionDetailsSnippet()
            } else null

            val adSnippet = click.toAdSnippet()

            val snippets = trackingKrakenEvent.snippets
                    .plus(click.toScreenSnippet())
                    .plus(click.toGeoOverrideSnippet())
                    .plus(click.toContentEngagementSnippet())
                    .plus(krakenV3Tracker.appSnippet)
                    .plus(krakenV3Tracker.geoSnippet)
                    .plus(krakenV3Tracker.privacyAwareUserSessionSnippet)

            // Dropping the returned list loses nothing, because the class's plus has already added
            // the snippet in place to the event's own list, which sendEvent then reads.
            offerInteractionDetailsSnippet?.let {
                snippets.plus(it)
            }

            adSnippet?.let {
                snippets.plus(it)
            }

            krakenV3Tracker.sendEvent(trackingKrakenEvent)
        }
    }

    // Adds the snippet in place and returns the same list for chaining
    fun MutableList<Snippet>.plus(snippet: Snippet): MutableList<Snippet> {
        add(snippet)
        return this
    }

    private fun BrochureOfferClick.toScreenSnippet(): ScreenSnippet {
        val currentScreenName = screenName ?: source
        val previousScreenName = screenTrackingManager.previousScreenName
        val currentScreenId = screenTrackingManager.currentScreenId(currentScreenName)

        return ScreenSnippet(currentScreenName, currentScreenId, previousScreenName)
    }

    /**
     * Either coordinate being exactly 0.0 selects the tracker's default override. For example, lat
     * 52.5 with lng 0.0 sends the default, not the click's position.
     */
    private fun BrochureOfferClick.toGeoOverrideSnippet() = if (lat != 0.0 && lng != 0.0) {
        GeoOverrideSnippet(lat, lng)
    } else krakenV3Tracker.defaultGeoOverrideSnippet

    private fun BrochureOfferClick.toContentEngagementSnippet(): ContentEngagementSnippet {
        // The reference id falls back in order: a contentOrigin of "shopping_planner" is renamed
        // "shopping_list", any other non-null contentOrigin is kept, then referrer is used, then
        // source.
        val refId = (contentOrigin?.takeIf { it == "shopping_planner" }?.let { "shopping_list" } ?: contentOrigin ?: referrer)
                ?: source

        return ContentEngagementSnippet(offerId, "offer", advertiserId, brochureId, "brochure", refId)
    }

    private fun BrochureOfferClick.toOfferInteractionDetailsSnippet(): OfferInteractionDetailsSnippet {
        return OfferInteractionDetailsSnippet("premium_card", "offer", index = index ?: "")
    }

    private fun BrochureOfferClick.toAdSnippet(): AdSnippet? {
        return if (placement != null && format != null) {
            AdSnippet(offerId, placement, format)
        } else {
            null
        }
    }

    object Should {
        /**
         * Returns the Should object itself and ignores its argument, so only this_ decides whether
         * the event is handled.
         */
        fun I(h: Handle): Should = this

        fun this_(event: TrackingEvent): BrochureOfferClick? {
            return (if (event.type == TrackingEventType.BROCHURE_OFFER_CLICK) event
                    else null) as? BrochureOfferClick
        }
    }

    object Handle
}
