/*
 * Declares the contract that the event handlers use to reach the Kraken V3 platform: a handler
 * creates an event for a topic, adds snippets taken from the properties below, and passes the
 * event to sendEvent. updateGeoConsent stands apart from that flow.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3

import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.AppSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.DeviceSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoOverrideSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeoSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.TrackingSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker

/**
 * Tracker for Kraken V3 platform
 *
 * Provides methods to create and configure tracking events and the default snippets.
 */
interface KrakenV3Tracker {
    fun createEvent(topic: String): KrakenEvent
    /**
     * Both callbacks default to null; AppInstallTracker passes onSuccess so that it records the
     * install only after the send succeeds.
     */
    fun sendEvent(event: KrakenEvent, onSuccess: (() -> Unit)? = null, onError: (() -> Unit)? = null)
    fun updateGeoConsent()

    // Shared properties

    val deviceSnippet: DeviceSnippet
    val appSnippet: AppSnippet
    val geoSnippet: GeoSnippet
    val PIIUserSessionSnippet: UserSessionSnippet
    val privacyAwareUserSessionSnippet: UserSessionSnippet

    // Specialized trackers and snippets

    val defaultGeoOverrideSnippet: GeoOverrideSnippet
    val defaultTrackingSnippet: TrackingSnippet
    val brochureViewerTracker: BrochureViewerTracker
}
