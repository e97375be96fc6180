/*
 * Reports a viewed themed landing page by sending a ThemedLandingPageViewed event, carrying the
 * campaign id, to the tracking notifier.
 */
package com.taltatia.zenrorix.themedlanding.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.ThemedLandingPageViewed

class TrackThemedLandingPageViewedUseCase(private val trackingEventNotifier: TrackingEventNotifier) {

    fun run(campaignId: String) {
        trackingEventNotifier.notifyEvent(ThemedLandingPageViewed(campaignId))
    }
}
