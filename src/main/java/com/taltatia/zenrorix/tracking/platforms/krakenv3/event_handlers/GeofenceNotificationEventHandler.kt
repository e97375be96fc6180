/*
 * Sends a "geofence_notification" tracking event when a GEOFENCE_NOTIFICATION event carrying a
 * GeofenceNotificationEvent arrives. After the tracker's shared app, geo, privacy-aware session
 * and device snippets, it adds one geofence details snippet that carries the enter and exit
 * handlers' store and geofence fields plus notification type, brochure ids, publisher ids and push
 * text. Unlike those handlers, it sets no retry attribute.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.utils.DateHelper
import com.taltatia.shoppinglist.tracking.events.GeofenceNotificationEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeofenceDetailsSnippet

/**
 * Reports a geofence push shown to the user as a "geofence_notification" event, with the
 * brochures and publishers it promotes.
 */
class GeofenceNotificationEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        // Runs for every event, before the type is checked.
        super.handleEvent(event)
        if (event.type == TrackingEventType.GEOFENCE_NOTIFICATION) {
            // A GEOFENCE_NOTIFICATION event of another class ends handling here, so nothing is
            // sent.
            val notification = event as? GeofenceNotificationEvent ?: return

            krakenV3Tracker.createEvent("geofence_notification").apply {
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
                // This is the fullest use of GeofenceDetailsSnippet among these handlers. Because
                // every argument is named, reordering them changes nothing, but dropping one falls
                // back to the snippet's default for that field.
                snippets.add(
                    GeofenceDetailsSnippet(
                        storeId = notification.storeId,
                        geofenceId = notification.geofenceTrackingId,
                        geofenceType = notification.geofenceType,
                        storePublisherId = notification.storePublisherId,
                        notificationType = notification.notificationType,
                        brochureIds = notification.brochureIds,
                        publisherIds = notification.publisherIds,
                        pushText = notification.pushText,
                        gpsTime = DateHelper.formatIso8601(notification.gpsTimeInMillis)
                    )
                )
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
