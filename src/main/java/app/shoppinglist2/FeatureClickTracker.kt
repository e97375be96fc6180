/*
 * Wraps the details of one feature click in a FeatureClickEvent and hands it to the injected
 * EventTracker. The class keeps no state, and each call submits exactly one event.
 */
package app.shoppinglist2

import clicktracking.ClickTrackingUrl
import com.taltatia.model.BrochureId
import com.taltatia.model.OfferId
import com.taltatia.model.PublisherId
import events.FeatureClickEvent
import feature.FeatureName
import offer.Category
import tracking.EventTracker

class FeatureClickTracker(
    private val trackingEventNotifier: EventTracker
) {
    fun trackFeatureClick(
        offerId: OfferId,
        brochureId: BrochureId,
        publisherId: PublisherId,
        featureName: FeatureName,
        externalClickTrackingUrls: List<ClickTrackingUrl>,
        index: Category? = null
    ) {
        // The index argument is passed through as the event's category, so the category stays null
        // unless the caller supplies one.
        trackingEventNotifier.submitEvent(
            FeatureClickEvent(
                offerId = offerId,
                brochureId = brochureId,
                publisherId = publisherId,
                featureName = featureName,
                category = index,
                externalClickTrackingUrls = externalClickTrackingUrls
            )
        )
    }
}
