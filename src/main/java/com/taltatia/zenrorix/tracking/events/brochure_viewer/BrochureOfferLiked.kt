/*
 * Carries a BROCHURE_OFFER_LIKED tracking event with offer, like source, tag and category details.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * tags and categories may be null but must still be passed; only advertiserId defaults to null.
 */
data class BrochureOfferLiked(
    override val brochureId: Long,
    val offerId: String,
    val source: BrochureOfferLikeSource,
    val tags: String?,
    val categories: List<String>?,
    val heartAnimated: Boolean,
    val advertiserId: Long? = null,
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_OFFER_LIKED, brochureId)
