package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Sent when the user allows the GDPR consent [consentName] in the settings.
 */
data class GdprSettingAllow(
    val consentName: String
) : TrackingEvent(TrackingEventType.GDPR_CONSENT_ALLOW)
