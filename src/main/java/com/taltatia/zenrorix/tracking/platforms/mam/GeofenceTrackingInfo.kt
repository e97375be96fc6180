package com.taltatia.zenrorix.tracking.platforms.mam

/**
 * @param brochureIds only sent to tracking when [notificationType] is not -1
 */
data class GeofenceTrackingInfo(
    val storeId: Long,
    val geofenceTrackingId: Long,
    val transitionType: String,
    val notificationType: Int,
    val geofenceTypes: String,
    val publisherIds: String,
    val brochureIds: String,
    val gpsTime: Long? = null
)
