/*
 * Sends one GeoConsentScreenEnter tracking event through the injected notifier on each run() call;
 * it holds no state and returns nothing.
 */
package com.taltatia.zenrorix.onboarding.gdpr.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.GeoConsentScreenEnter

class TrackGeoConsentScreenEnter(
    private val trackingEventNotifier: TrackingEventNotifier
) {

    fun run() {
        trackingEventNotifier.notifyEvent(GeoConsentScreenEnter())
    }
}
