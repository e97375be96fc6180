package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Sent when the user allows the remarketing consent [consentName].
 */
data class GdprRemarketingAllow(
    val consentName: String
) : TrackingEvent(TrackingEventType.GDPR_REMARKETING_ALLOW)
