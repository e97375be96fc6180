package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user denied geolocation in the shelf's consent.
 */
class ShelfGeoConsentDenied : TrackingEvent(TrackingEventType.GDPR_SHELF_GEO_CONSENT_DENIED)
