/*
 * Collects app-start context and the last clicked offer from several tracking events, and turns
 * each BrochureEngaged event into a "brochure_engagement" event for the KrakenV3 tracker.
 * handleEvent filters events through the Should/Handle infix check, and the handle overloads then
 * dispatch by class. DeeplinkReceived and ActivityCreated set appStartSource, OfferClicked sets
 * offerId, and BrochureEngaged builds and sends the event. Values left by earlier events therefore
 * shape the snippets and attributes of later engagements, and offerId is cleared by both send
 * callbacks.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.installation.InstallationManager
import com.taltatia.common.log.Hipster
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.shoppinglist.tracking.events.OfferClicked
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.TrackingUtils
import com.taltatia.zenrorix.tracking.events.ActivityCreated
import com.taltatia.zenrorix.tracking.events.BrochureEngaged
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AdSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.BrochureEngagementDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.InteractionDetailsSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.Snippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class BrochureEngagementEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    private val screenTrackingManager: ScreenTrackingManager,
    val installationManager: InstallationManager
) : TrackingEventHandler() {

    /**
     * Set by DeeplinkReceived, which always overwrites it, or by ActivityCreated, only while it is
     * still null; used as the user-session source and compared with "Deeplink" when choosing the
     * ad placement and feature.
     */
    private var appStartSource: String? = null
    /**
     * Written from DeeplinkReceived; in this class it is only read for the debug log.
     */
    private var deeplink: String? = null
    /**
     * Content id of the last OfferClicked; it goes out as the offerId attribute with the next
     * engagement and is then reset to null by either sendEvent callback.
     */
    private var offerId: String? = null

    override fun handleEvent(event: TrackingEvent) {

        super.handleEvent(event)

        if (Should I Handle this_ event) {
            handle(event)
        }
    }

    object Should {

        /**
         * Both the type tag and the runtime class must match, so an event typed BROCHURE_ENGAGED
         * that is not a BrochureEngaged instance is ignored.
         */
        infix fun this_(event: TrackingEvent) = when {

            TrackingEventType.BROCHURE_ENGAGED == event.type && event is BrochureEngaged -> true
            TrackingEventType.DEEPLINK_RECEIVED == event.type && event is DeeplinkReceived -> true
            TrackingEventType.ACTIVITY_CREATED == event.type && event is ActivityCreated -> true
            TrackingEventType.OFFER_CLICKED == event.type && event is OfferClicked -> true
            else -> false
        }

        infix fun I(h: Handle): Should = this
    }

    object Handle

    /**
     * In each branch the smart-cast type selects a specific overload below, so these calls do not
     * recurse into this method.
     */
    private fun handle(event: TrackingEvent) = when (event) {

        is BrochureEngaged -> handle(event)
        is DeeplinkReceived -> handle(event)
        is ActivityCreated -> handle(event)
        is OfferClicked -> handle(event)
        else -> Unit
    }

    private fun handle(event: BrochureEngaged) = send(event, toBrochureEngagementDetailsSnippet(event))

    private fun handle(event: DeeplinkReceived) {

        appStartSource = if (TrackingUtils.isDeeplinkLaunchedByNotification(event)) {
            TrackingUtils.getNotificationSourceForDeeplinkEvent(event)
        } else {
            TrackingUtils.getDeeplinkSourceForDeeplinkEvent(event)
        }
        deeplink = TrackingUtils.getDeeplink(event)
        Hipster.d("deeplink: $deeplink")
    }

    private fun handle(event: ActivityCreated) {

        // Fills appStartSource only if nothing set it earlier, so a deeplink source survives a
        // later ActivityCreated; without a notification or shortcut launch it falls back to
        // "Direct".
        appStartSource ?: run {
            appStartSource = when {
                TrackingUtils.isDeeplinkLaunchedByNotification(event) -> TrackingUtils.getNotificationSourceForDeeplinkEvent(event)
                TrackingUtils.isAppLaunchedByShortCut(event) -> TrackingUtils.getAppStartSourceForShortCut(event)
                else -> "Direct"
            }
        }
    }

    private fun handle(event: OfferClicked) {
        offerId = event.contentId
    }

    private fun toScreenSnippet() = ScreenSnippet(
        screenTrackingManager.previousScreenName,
        screenTrackingManager.currentScreenId(screenTrackingManager.previousScreenName),
        screenTrackingManager.previousScreenName
    )

    private fun toAdSnippet(event: BrochureEngaged) = with(event) {
        // Branch order matters: the pageType cases win over the deeplink case, so a Smartlink page
        // reached via a deeplink still gets "ad_placement__dbc", while a deeplink start keeps
        // "ad_placement__themed_shelf" unchanged.
        val adPlacement = when {
            pageType == "Smartlink" -> "ad_placement__dbc"
            pageType == "OffersBanner" -> placement
            pageType == "SingleNotification" -> "ad_placement__push_favorite"
            appStartSource == "Deeplink" && placement != "ad_placement__themed_shelf" -> "ad_placement__direct_url"
            else -> placement
        }

        AdSnippet(
            brochureId.toString(),
            adPlacement,
            adFormat
        )
    }

    private fun toInteractionDetailsSnippet(event: BrochureEngaged) = with(event) {

        InteractionDetailsSnippet(
            feature = when {
                pageType == "OffersBanner" -> feature
                pageType == "Smartlink" -> "dbc_smartlink"
                pageType == "SingleNotification" -> "single_notification"
                appStartSource == "Deeplink" -> "Deeplink".lowercase()
                else -> feature
            },
            element = when (pageType) {
                "SingleNotification" -> "notification"
                else -> element
            }
        )
    }

    private fun toGeoOverrideSnippet(event: BrochureEngaged) = event.run { GeoOverrideSnippet(latitude, longitude) }

    private fun toBrochureEngagementDetailsSnippet(event: BrochureEngaged) = with(event) {
        // Each current page index is incremented, e.g. currentPages [0, 1] becomes pageNum [1, 2];
        // a null brochureClickUuid becomes an empty engagementId.
        BrochureEngagementDetailsSnippet(
            engagementId = brochureClickUuid ?: "",
            pageNum = currentPages.map { it.inc() }.toIntArray(),
            brochureId = brochureId.toString(),
            brochureType = "regular",
            publisherId = publisherId
        )
    }

    /**
     * Shared tracker snippets come first, then the event-derived ones; the user session takes
     * appStartSource as its source and the interaction snippet takes the event's action.
     */
    private fun toSnippets(event: BrochureEngaged): List<Snippet> = listOf(

        krakenV3Tracker.appSnippet,
        krakenV3Tracker.geoSnippet,
        krakenV3Tracker.privacyAwareUserSessionSnippet.copy(
            source = appStartSource
        ),
        krakenV3Tracker.deviceSnippet,
        toGeoOverrideSnippet(event),
        toAdSnippet(event),
        event.run { toInteractionDetailsSnippet(this).copy(action = action) },
        toScreenSnippet().let {
            // The name is replaced only for the onboarding brochure placement; otherwise it keeps
            // the previous screen name.
            it.copy(
                name = if (event.placement == "ad_placement__onboarding_brochure") "onboarding_favorites" else it.name
            )
        }
    )

    /**
     * Pairs with null or empty values are dropped before the rename, e.g. a null campaignId omits
     * referrer; any value equal to "ThemedLandingPage" becomes "shelf_themed", and pageType
     * "WishListScreen" is sent as "Search".
     */
    private fun toCustomAttributes(event: BrochureEngaged) = listOf(

        Pair("traffic_source_type", installationManager.getDeviceType()),
        Pair("traffic_source_value", event.trafficSource),
        Pair("page_type", if (event.pageType == "WishListScreen") "Search" else event.pageType),
        Pair("campaign_channel_type", event.campaignChannel),
        Pair("referrer", event.campaignId),
        Pair("offerId", offerId)

    ).filter { !it.second.isNullOrEmpty() }
        .map { Pair(it.first, if (it.second == "ThemedLandingPage") "shelf_themed" else it.second) }

    private fun send(event: BrochureEngaged, snippet: BrochureEngagementDetailsSnippet) {
        krakenV3Tracker
            .createEvent("brochure_engagement")
            .apply {
                // The !! holds because toCustomAttributes has already filtered out null values.
                toCustomAttributes(event).forEach { putCustomAttribute(it.first, it.second!!) }
                // The engagement details snippet is appended after all the others.
                snippets.addAll(toSnippets(event) + snippet)
            }
            .let {
                // Both callbacks clear offerId, so a clicked offer rides on one send at most,
                // whatever that send's outcome.
                krakenV3Tracker.sendEvent(
                    it,
                    { offerId = null },
                    { offerId = null })
            }
    }
}
