package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * Sent when the user allows the shelf consent [consentName].
 */
data class GdprShelfSettingAllow(
    val consentName: String
): TrackingEvent(TrackingEventType.GDPR_SHELF_CONSENT_ALLOW)
