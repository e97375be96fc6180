/*
 * Tracking event for scrolling a premium experience card that carries the brochure and publisher
 * ids.
 */
package com.taltatia.zenrorix.tracking.events.premium_experience

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * If callers omit them, shelfPosition falls back to -1 and screenName to null.
 */
data class PremiumExperienceBrochureScroll(
    val brochureId: Long,
    val shelfPosition: Int = -1,
    val publisherId: Long,
    val screenName: String? = null
) : TrackingEvent(
    type = TrackingEventType.PREMIUM_EXPERIENCE_CARD_SCROLL
)
