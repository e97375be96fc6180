/*
 * Records an offer being clipped from a brochure page as a BrochureTrackingEvent of type
 * BROCHURE_OFFER_CLIPPED; unlike the click event, referrer is required while coordinates are
 * optional.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

data class BrochureOfferClipped(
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
    type = TrackingEventType.BROCHURE_OFFER_CLIPPED,
    brochureId = brochureId,
)
