/*
 * Sends one tracking event each time run is called, marking that the user left the geo consent
 * shelf screen.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.GeoConsentShelfScreenExit

class TrackShelfGeoConsentScreenExit(
    private val trackingEventNotifier: TrackingEventNotifier
) {
    fun run() {
        trackingEventNotifier.notifyEvent(GeoConsentShelfScreenExit())
    }
}
