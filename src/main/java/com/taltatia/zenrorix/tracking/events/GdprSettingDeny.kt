package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Sent when the user denies the GDPR consent [consentName] in the settings.
 */
data class GdprSettingDeny(
    val consentName: String
) : TrackingEvent(TrackingEventType.GDPR_CONSENT_DENY)
