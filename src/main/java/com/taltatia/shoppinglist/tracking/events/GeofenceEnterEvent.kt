/*
 * Carries the data reported when a device enters a store geofence, tagged with the GEOFENCE_ENTER
 * tracking type through its base constructor.
 */
package com.taltatia.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class GeofenceEnterEvent
(
        val storeId: String,
        val geofenceTrackingId: String,
        val geofenceType: String,
        val storePublisherId: String,
        val gpsTimeInMillis: Long,
        val retry: Boolean
): TrackingEvent(TrackingEventType.GEOFENCE_ENTER)
