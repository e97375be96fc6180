/*
 * Holds a geofence notification's store, geofence and content identifiers, including lists of
 * brochure and publisher ids, under the GEOFENCE_NOTIFICATION tracking type; only pushText may be
 * null.
 */
package com.taltatia.shoppinglist.tracking.events

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent

data class GeofenceNotificationEvent
(
        val storeId: String,
        val notificationType: Int,
        val geofenceTrackingId: String,
        val geofenceType: String,
        val storePublisherId: String,
        val brochureIds: List<Long>,
        val publisherIds: List<Long>,
        val pushText: String?,
        val gpsTimeInMillis: Long
) : TrackingEvent(TrackingEventType.GEOFENCE_NOTIFICATION)
