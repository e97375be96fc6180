/*
 * Sends one GeoConsentShelfScreenEnter tracking event each time `run` is called, and keeps no
 * state.
 */
package com.taltatia.zenrorix.shelf.gdpr

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.GeoConsentShelfScreenEnter

class TrackShelfGeoConsentScreenEnter(
    private val trackingEventNotifier: TrackingEventNotifier
) {

    fun run() {
        trackingEventNotifier.notifyEvent(GeoConsentShelfScreenEnter())
    }
}
