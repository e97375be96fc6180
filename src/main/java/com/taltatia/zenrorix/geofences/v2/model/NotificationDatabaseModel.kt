package com.taltatia.zenrorix.geofences.v2.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Model class used by room to save into the db
 */
@Entity(tableName = "geofence_notification")
data class NotificationDatabaseModel (
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val requestId: String,
    val geofenceTrackingId: Long,
    val transitionType: String,
    val notificationType: Int,
    val publisherIds: String,
    val geofenceTypes: String,
    val brochureIds: String,
    val storePublisherId: Long,
    val pushText: String?,
    val gpsTime: Long,
    val trackedToKraken: Boolean,
    val trackedToMam: Boolean,
)
