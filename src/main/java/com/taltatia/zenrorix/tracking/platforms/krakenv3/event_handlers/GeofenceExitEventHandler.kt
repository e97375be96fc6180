/*
 * Sends a "geofence_exit" tracking event, but only for GEOFENCE_EXIT events carrying a
 * GeofenceExitEvent. It adds the tracker's shared app, geo, privacy-aware session and device
 * snippets, then a geofence details snippet built from the event's store, geofence and GPS time
 * fields, and a retry attribute. It matches the enter handler except for the type, class and event
 * name.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.utils.DateHelper
import com.taltatia.shoppinglist.tracking.events.GeofenceExitEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.GeofenceDetailsSnippet

/**
 * Reports crossing into or out of a store geofence as a "geofence_exit" event.
 */
class GeofenceExitEventHandler(
    private val krakenV3Tracker: KrakenV3Tracker
) : TrackingEventHandler() {

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        // Runs for every event, before the type is checked.
        if (event.type == TrackingEventType.GEOFENCE_EXIT) {
            // A GEOFENCE_EXIT event of another class returns here without sending.
            val geofenceEvent = event as? GeofenceExitEvent ?: return

            krakenV3Tracker.createEvent("geofence_exit").apply {
                snippets.add(krakenV3Tracker.appSnippet)
                snippets.add(krakenV3Tracker.geoSnippet)
                snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
                snippets.add(krakenV3Tracker.deviceSnippet)
                // Only store, geofence and GPS time arguments are named; notification fields are
                // left to the snippet's defaults.
                snippets.add(
                    GeofenceDetailsSnippet(
                        storeId = geofenceEvent.storeId,
                        geofenceId = geofenceEvent.geofenceTrackingId,
                        geofenceType = geofenceEvent.geofenceType,
                        storePublisherId = geofenceEvent.storePublisherId,
                        gpsTime = DateHelper.formatIso8601(geofenceEvent.gpsTimeInMillis)
                    )
                )
                // The event's retry value travels as a custom attribute.
                putCustomAttribute("retry", geofenceEvent.retry)
            }.let(krakenV3Tracker::sendEvent)
        }
    }
}
