/*
 * Reports that an ad banner loaded, passing its creative id to tracking.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.AppNexusBannerLoaded

class TrackOnBannerLoadedUseCase(private val trackingEventNotifier: TrackingEventNotifier) {

    /**
     * isCached defaults to false for callers that omit it.
     */
    fun run(creativeId: String, isCached: Boolean = false) {
        trackingEventNotifier.notifyEvent(AppNexusBannerLoaded(creativeId, isCached))
    }
}
