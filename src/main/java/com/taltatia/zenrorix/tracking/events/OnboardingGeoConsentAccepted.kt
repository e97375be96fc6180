package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user accepted geolocation in the onboarding consent.
 */
class OnboardingGeoConsentAccepted : TrackingEvent(TrackingEventType.GDPR_GEO_CONSENT_ACCEPTED)
