/*
 * Describes a click on an offer's outbound link inside a brochure, holding page, offer, publisher,
 * brand, link name, URL, referrer and source. It hands BROCHURE_OFFER_LINKOUT_CLICK and the
 * brochure ID to BrochureTrackingEvent, and the coordinates stay null unless given.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

data class BrochureOfferLinkoutClick(
        override val brochureId: Long,
        val page: Int,
        val offerId: String,
        val offerName: String,
        val publisherId: Long,
        val brandName: String,
        val linkName: String,
        val url: String,
        val referrer: String,
        val source: String,
        val latitude: Double? = null,
        val longitude: Double? = null
) : BrochureTrackingEvent(
        type = TrackingEventType.BROCHURE_OFFER_LINKOUT_CLICK,
        brochureId = brochureId
)
