/*
 * Carries a BROCHURE_OFFER_ENTER tracking event with page, offer, publisher and brand fields on
 * the shared brochure event base.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

/**
 * Latitude and longitude default to null, so callers without a location can leave them out.
 */
data class BrochureOfferEnter(
    override val brochureId: Long,
    val page: Int,
    val offerId: String,
    val name: String,
    val publisherId: Long,
    val brandName: String,
    val referrer: String,
    val source: String,
    val latitude: Double? = null,
    val longitude: Double? = null,
) : BrochureTrackingEvent(TrackingEventType.BROCHURE_OFFER_ENTER, brochureId)
