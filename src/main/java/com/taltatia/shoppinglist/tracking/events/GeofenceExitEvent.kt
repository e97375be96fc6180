/*
 * Carries the data reported when a device leaves a store geofence, tagged with the GEOFENCE_EXIT
 * tracking type through its base constructor.
 */
package com.taltatia.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class GeofenceExitEvent
(
        val storeId: String,
        val geofenceTrackingId: String,
        val geofenceType: String,
        val storePublisherId: String,
        val gpsTimeInMillis: Long,
        val retry: Boolean
) : TrackingEvent(TrackingEventType.GEOFENCE_EXIT)
