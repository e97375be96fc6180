package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The GDPR settings screen was left.
 */
class OnboardingGdprSettingsScreenExit : TrackingEvent(TrackingEventType.ONBOARDING_GDPR_SETTINGS_SCREEN_EXIT)
