package com.taltatia.zenrorix.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.google.android.libraries.places.api.model.Place

/**
 * Sent when the [Place] is manually set. */
class ManualLocationSet(val place: Place) : TrackingEvent(TrackingEventType.MANUAL_LOCATION_SET)
