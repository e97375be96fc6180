/*
 * Reports brochure impressions to Kraken V3 from two event types: plain brochure impressions and
 * premium experience card impressions. The nested Should object turns the premium event into a
 * BrochureImpression, so a single path builds the snippets. That path adds screen, geo, session,
 * app, device, UI impression and content engagement snippets, plus an ad snippet when placement
 * and format are both present, then sends the event. Any other event type, or an event whose class
 * does not match its type, is ignored.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.BrochureImpression
import com.taltatia.zenrorix.tracking.events.premium_experience.PremiumExperienceBrochureImpression
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AdSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ContentEngagementSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UiImpressionDetailsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class BrochureImpressionEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {
    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        // I(Handle) returns the Should object unchanged and ignores its argument; this_ alone
        // picks and converts the event.
        val brochureEvent = Should
            .I(Handle)
            .this_(event)

        if (brochureEvent == null) return

        val kevent = krakenV3Tracker.createEvent("brochure_impression")
        // Each plus call adds to kevent's own snippet list and returns that same list, so the
        // chain appends in order and its result is not needed.
        kevent
            .snippets
            .plus(toScreenSnippet())
            .plus(krakenV3Tracker.geoSnippet)
            .plus(krakenV3Tracker.privacyAwareUserSessionSnippet)
            .plus(krakenV3Tracker.appSnippet)
            .plus(krakenV3Tracker.deviceSnippet)
            .plus(toUiImpressionDetailsSnippet(brochureEvent))
            .plus(toContentEngagementSnippet(brochureEvent))
        // The ad snippet is appended last, and only when toAdSnippet returns non-null.
        toAdSnippet(brochureEvent)?.let { kevent.snippets.plus(it) }

        krakenV3Tracker.sendEvent(kevent)
    }

    /**
     * Adds in place and returns the receiver so calls can be chained; unlike the standard library
     * plus, it does not build a new list.
     */
    fun MutableList<Snippet>.plus(snippet: Snippet): MutableList<Snippet> {
        add(snippet)
        return this
    }

    private fun toScreenSnippet(): ScreenSnippet {
        // The current screen's name serves both as the reported name and as the key for its id,
        // rather than a fixed viewer name.
        return ScreenSnippet(
            screenTrackingManager.currentScreenName,
            screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
            screenTrackingManager.previousScreenName,
        )
    }

    private fun toContentEngagementSnippet(brochureEvent: BrochureImpression): ContentEngagementSnippet {
        return ContentEngagementSnippet(
            contentId = brochureEvent.brochureId.toString(),
            contentType = brochureEvent.dynamic?.let {
                when(it) {
                    true -> "dynamic"
                    else -> "brochure"
                }
            },
            advertiserId = brochureEvent.publisherId.toString(),
        )
    }

    private fun toUiImpressionDetailsSnippet(brochureEvent: BrochureImpression): UiImpressionDetailsSnippet {
        // A missing featureName is sent as an empty string, and shelfPosition is sent in its
        // string form.
        return UiImpressionDetailsSnippet(
            featureName = brochureEvent.featureName ?: "",
            position = brochureEvent.shelfPosition.toString()
        )
    }

    private fun toAdSnippet(brochureEvent: BrochureImpression): AdSnippet? {
        // Both placement and format are required; if either is null, no ad snippet is sent. The ad
        // unit id reuses the brochure id.
        val placement = brochureEvent.placement ?: return null
        val format = brochureEvent.format ?: return null

        return AdSnippet(
            unitId = brochureEvent.brochureId.toString(),
            placement = placement,
            format = format,
        )
    }

    object Should {
        fun I(@Suppress("UNUSED_PARAMETER") h: Handle): Should {
            return this
        }

        /**
         * A premium card impression is converted with map. A plain impression passes through as
         * is. A class mismatch or any other type gives null, which makes handleEvent return early.
         */
        fun this_(event: TrackingEvent): BrochureImpression? {
            return if (event.type == TrackingEventType.PREMIUM_EXPERIENCE_CARD_IMPRESSION)
                (event as? PremiumExperienceBrochureImpression)?.let(::map)
            else if (event.type == TrackingEventType.BROCHURE_IMPRESSION) event as? BrochureImpression
            else null
        }

        /**
         * The fields are passed by position, so their order must match the BrochureImpression
         * constructor's parameter order.
         */
        private fun map(event: PremiumExperienceBrochureImpression): BrochureImpression {
            return BrochureImpression(
                event.brochureId,
                event.shelfPosition,
                event.publisherId,
                event.dynamic,
                event.featureName,
                event.format,
                event.placement,
            )
        }

    }

    /**
     * Marker object that exists only to be passed to Should.I.
     */
    object Handle
}
