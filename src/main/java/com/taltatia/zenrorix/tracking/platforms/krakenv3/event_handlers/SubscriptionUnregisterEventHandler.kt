/*
 * Reports a retailer being removed from favorites as a "subscription_unregister" event. After the
 * base handler has run, only FAVORITE_REMOVED events that cast to FavoriteRemoved and have
 * favoriteType RETAILER go on. The handler then assembles app, geo, screen, session and
 * subscription detail snippets and sends the event. One geo snippet read supplies both the event's
 * geo snippet and the lat and lng in the subscription details, so the two always agree. The
 * current screen name passes through applyNameHack first.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.favorites.data.FavoriteType
import com.taltatia.common.locale.LocaleUtils
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.events.FavoriteRemoved
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.SubscriptionDetailsSnippet
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager

class SubscriptionUnregisterEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker,
    val screenTrackingManager: ScreenTrackingManager
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)

        when (event.type) {
            TrackingEventType.FAVORITE_REMOVED -> {
                val favoriteRemoved = event as? FavoriteRemoved
                if (favoriteRemoved != null) {
                    // Every FavoriteType other than RETAILER is
                    // ignored.
                    when (favoriteRemoved.favoriteType) {
                        FavoriteType.RETAILER -> {
                            val kapiEvent = krakenV3Tracker.createEvent("subscription_unregister")
                            // Read into a local once so that the snippet added below and the
                            // coordinates given to the subscription details come from the same
                            // object.
                            val geoSnippet = krakenV3Tracker.geoSnippet

                            // No device snippet is attached here, in contrast to the shopping list
                            // handlers.
                            kapiEvent.snippets.add(krakenV3Tracker.appSnippet)
                            kapiEvent.snippets.add(geoSnippet)
                            // applyNameHack changes only the reported name, while currentScreenId
                            // gets the raw currentScreenName; on "onboarding_location" the pair is
                            // therefore the name "onboarding_favorites" with the id looked up for
                            // "onboarding_location".
                            kapiEvent.snippets.add(
                                ScreenSnippet(
                                    applyNameHack(screenTrackingManager.currentScreenName),
                                    screenTrackingManager.currentScreenId(screenTrackingManager.currentScreenName),
                                    screenTrackingManager.previousScreenName
                                ))
                            kapiEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                            // The lowercased enum name, built with
                            // LocaleUtils.PROGRAMMATIC_LOCALE, is what is sent, so RETAILER goes
                            // out as "retailer"; origin is taken from the event's source field.
                            kapiEvent.snippets.add(SubscriptionDetailsSnippet(
                                favoriteRemoved.sourceIdOrQuery,
                                favoriteRemoved.favoriteType.name.lowercase(LocaleUtils.PROGRAMMATIC_LOCALE),
                                origin = favoriteRemoved.source,
                                lat = geoSnippet.lat,
                                lng = geoSnippet.lng))

                            krakenV3Tracker.sendEvent(kapiEvent)
                        }
                        else -> {}
                    }
                }
            }
            else -> {}
        }
    }

    //HACK to report the onboarding location screen as the onboarding favorites screen
    private fun applyNameHack(screenName: String): String {
        // The match is exact and case-sensitive: only "onboarding_location" is renamed, and every
        // other value, empty included, is returned as given.
        return when (screenName) {
            "onboarding_location" -> "onboarding_favorites"
            else -> screenName
        }
    }
}
