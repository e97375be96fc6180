/*
 * Sends one OfferClicked tracking event per call to the injected TrackingEventNotifier, without
 * filtering or storing anything.
 */
package com.taltatia.zenrorix.offers.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.shoppinglist.tracking.events.OfferClicked

class TrackOfferClickUseCase(private val trackingEventNotifier: TrackingEventNotifier) {

    fun run(offerId: String, trackedBrochureId: Long, trackedPublisherId: Long, screenName: String, featureName: String) {
        // OfferClicked takes screenName first, then the remaining arguments in run's own order.
        trackingEventNotifier.notifyEvent(OfferClicked(screenName, offerId, trackedBrochureId, trackedPublisherId, featureName))
    }

}
