package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Sent when the user denies the remarketing consent [consentName].
 */
data class GdprRemarketingDeny(
    val consentName: String
) : TrackingEvent(TrackingEventType.GDPR_REMARKETING_DENY)
