package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user denied geolocation in the onboarding consent.
 */
class OnboardingGeoConsentDenied : TrackingEvent(TrackingEventType.GDPR_GEO_CONSENT_DENIED)
