/*
 * Tracking event that carries an offer id, brochure and publisher ids and a source string, and is
 * tagged with the offer details gallery event type.
 */
package com.taltatia.zenrorix.tracking.events.brochure_viewer

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

class OfferGalleryPageScrolled(
    val offerId: String,
    val brochureId: Long,
    val publisherId: Long,
    val source: String
) : TrackingEvent(
    type = TrackingEventType.OFFER_DETAILS_GALLERY_EVENT
)
