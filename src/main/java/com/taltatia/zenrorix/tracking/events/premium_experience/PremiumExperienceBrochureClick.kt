/*
 * Tracking event for a click on a premium experience card that identifies the brochure, its
 * publisher and its shelf position.
 */
package com.taltatia.zenrorix.tracking.events.premium_experience

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class PremiumExperienceBrochureClick(
    val brochureId: Long,
    val shelfPosition: Int,
    val publisherId: Long,
) : TrackingEvent(
    type = TrackingEventType.PREMIUM_EXPERIENCE_CARD_CLICK
)
