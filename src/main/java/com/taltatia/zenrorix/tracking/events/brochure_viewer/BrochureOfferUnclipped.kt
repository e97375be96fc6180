/*
 * Describes an offer being unclipped in a brochure, handing BROCHURE_OFFER_UNCLIPPED and the
 * brochure ID to BrochureTrackingEvent. The brochure's origin is a plain string, while source is
 * typed as BrochureOfferClipSource.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

data class BrochureOfferUnclipped(
        override val brochureId: Long,
        val page: Int,
        val offerId: String,
        val offerName: String,
        val referrer: String,
        val brochureSource: String,
        val source: BrochureOfferClipSource,
        val latitude: Double? = null,
        val longitude: Double? = null
) : BrochureTrackingEvent(
        type = TrackingEventType.BROCHURE_OFFER_UNCLIPPED,
        brochureId = brochureId
)
