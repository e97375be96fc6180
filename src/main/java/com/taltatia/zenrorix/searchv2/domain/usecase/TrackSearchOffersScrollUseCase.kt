package com.taltatia.zenrorix.searchv2.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.search.SearchOffersScroll

/**
 * Use case to track single search offers scroll event.
 */
class TrackSearchOffersScrollUseCase(private val trackingEventNotifier: TrackingEventNotifier) {

    /**
     * Sends exactly one SearchOffersScroll event per call; no de-duplication happens here.
     */
    fun run(searchTerm: String) {
        val event = SearchOffersScroll(searchTerm)
        trackingEventNotifier.notifyEvent(event)
    }

}
