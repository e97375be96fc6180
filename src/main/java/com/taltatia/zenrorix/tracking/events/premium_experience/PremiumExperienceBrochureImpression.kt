/*
 * Tracking event for a premium experience card impression that always requires the brochure id,
 * shelf position and publisher id.
 */
package com.taltatia.zenrorix.tracking.events.premium_experience

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * dynamic, featureName, format and placement all default to null, so callers pass only the ones
 * they have.
 */
data class PremiumExperienceBrochureImpression(
    val brochureId: Long,
    val shelfPosition: Int,
    val publisherId: Long,
    val dynamic: Boolean? = null,
    val featureName: String? = null,
    val format: String? = null,
    val placement: String? = null
) : TrackingEvent(
    type = TrackingEventType.PREMIUM_EXPERIENCE_CARD_IMPRESSION
)
