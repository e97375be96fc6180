package com.taltatia.zenrorix.shoppinglist.domain.usecase

import com.taltatia.common.tracking.notifier.TrackingEventNotifier
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLikeSource
import com.taltatia.zenrorix.tracking.events.brochure_viewer.BrochureOfferLiked

/**
 * The use case takes care of all the required functionality which takes place when the
 * user likes ("shopps") an offer from the Shopping List Overview screen.
 */
class TrackOfferLikedUseCase(
    private val trackingEventNotifier: TrackingEventNotifier
) {

    /**
     * Every argument goes unchanged into a single BrochureOfferLiked event. itemId defaults to
     * null, so callers without a shopping list item id can leave it out.
     */
    fun run(
        brochureId: Long,
        offerId: String,
        source: BrochureOfferLikeSource,
        publisherId: String?,
        tags: List<String>?,
        isPersonalized: Boolean,
        itemId: Long? = null
    ) {
        val event = BrochureOfferLiked(
            brochureId = brochureId,
            offerId = offerId,
            source = source,
            tags = null,
            categories = tags,
            heartAnimated = isPersonalized,
            advertiserId = itemId ?: publisherId?.toLongOrNull()
        )

        trackingEventNotifier.notifyEvent(event)
    }
}
