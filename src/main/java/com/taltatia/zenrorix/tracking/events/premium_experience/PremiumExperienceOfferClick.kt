/*
 * Records an offer click as a tracking event of type PREMIUM_EXPERIENCE_OFFER_CLICK; data-class
 * equality compares all five fields.
 */
package com.taltatia.zenrorix.tracking.events.premium_experience

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class PremiumExperienceOfferClick(
    val brochureId: Long,
    val shelfPosition: Int,
    val publisherId: Long,
    val offerId: String,
    val index: String
) : TrackingEvent(
    type = TrackingEventType.PREMIUM_EXPERIENCE_OFFER_CLICK
)
