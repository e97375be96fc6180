/*
 * Carries a BROCHURE_OFFER_EXIT tracking event; unlike the enter event, it has no publisher or
 * brand fields.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * brochureId both overrides the base event's property and is passed to its constructor.
 */
data class BrochureOfferExit(
    override val brochureId: Long,
    val page: Int,
    val offerId: String,
    val name: String,
    val referrer: String,
    val source: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_OFFER_EXIT, brochureId)
