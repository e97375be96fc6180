package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

/**
 * The user accepted geolocation in the shelf's consent.
 */
class ShelfGeoConsentAccepted : TrackingEvent(TrackingEventType.GDPR_SHELF_GEO_CONSENT_ACCEPTED)
