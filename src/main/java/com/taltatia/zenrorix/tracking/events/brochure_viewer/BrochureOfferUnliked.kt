package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * Event that signifies an unlike of an offer.
 */
internal data class BrochureOfferUnliked(
    override val brochureId: Long,
    val offerId: String,
    val source: BrochureOfferLikeSource,
    val tags: String?,
    val categories: List<String>?,
    val heartAnimated: Boolean,
    val advertiserId: Long? = null
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_OFFER_UNLIKED, brochureId)
