/*
 * Three pieces of state build up across events: the process start time from the fresh-start event,
 * a launch source from a deeplink or the first created activity, and a Payload once a shelf result
 * arrives. The shelf events' own creation times mark the end, so the duration does not depend on
 * when this handler sees them. shouldHandle is true only for a shelf result with a payload, and
 * getBody serializes that payload with Gson. onPosted clears the time and the payload but keeps
 * the source.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken.app_start

import com.google.gson.Gson
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.utils.DateHelper
import com.taltatia.zenrorix.tracking.TrackingUtils
import com.taltatia.zenrorix.tracking.events.ActivityCreated
import com.taltatia.zenrorix.tracking.events.AppStarted
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromApi
import com.taltatia.zenrorix.tracking.events.ShelfLoadedFromCache
import com.taltatia.zenrorix.tracking.events.ShelfViewLoadEndedWithError
import com.taltatia.zenrorix.tracking.external.HttpRequestTracker
import com.taltatia.zenrorix.tracking.platforms.kraken.AggregatedKrakenTrackingPostEventHandler

/**
 * Measures a cold app start, from the process start to the first shelf result, and posts it as an
 * "app_start" performance event. Warm starts carry no start time and are not posted.
 */
class KrakenAppStartEventHandler(
    httpRequestTracker: HttpRequestTracker,
    krakenUrl: String
) : AggregatedKrakenTrackingPostEventHandler(httpRequestTracker) {

    init {
        url = krakenUrl
    }

    private var appStartTimeMillis: Long? = null
    private var appStartSource: String? = null
    private var payload: Payload? = null

    override fun aggregate(trackingEvent: TrackingEvent) {
        when (trackingEvent.type) {
            TrackingEventType.APP_FRESH_START -> {
                // The safe cast leaves the start time null when the event is not an AppStarted, so
                // no later shelf result is measured.
                appStartTimeMillis = (trackingEvent as? AppStarted)?.appStartTimeMillis
            }
            TrackingEventType.DEEPLINK_RECEIVED -> {
                // If the event is not a DeeplinkReceived, nothing changes. Otherwise the source is
                // overwritten, even one set earlier by ACTIVITY_CREATED, and a notification launch
                // gets a notification source instead of a deeplink source.
                val deeplinkEvent = trackingEvent as? DeeplinkReceived ?: return
                appStartSource = if (TrackingUtils.isDeeplinkLaunchedByNotification(deeplinkEvent)) {
                    TrackingUtils.getNotificationSourceForDeeplinkEvent(deeplinkEvent)
                } else {
                    TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplinkEvent)
                }
            }
            TrackingEventType.ACTIVITY_CREATED -> {
                // Only an activity seen while no source is set decides it, so a deeplink seen
                // earlier is kept. A notification launch wins over a shortcut, and anything else
                // counts as Direct.
                if (appStartSource == null) {
                    val activityCreated = trackingEvent as? ActivityCreated ?: return
                    appStartSource = when {
                        TrackingUtils.isDeeplinkLaunchedByNotification(activityCreated) ->
                            TrackingUtils.getNotificationSourceForDeeplinkEvent(activityCreated)
                        TrackingUtils.isAppLaunchedByShortCut(activityCreated) ->
                            TrackingUtils.getAppStartSourceForShortCut(activityCreated)
                        else -> "Direct"
                    }
                }
            }
            // These casts assume each shelf event type arrives as its matching class. The event's
            // creation time, not the current time, ends the measurement.
            TrackingEventType.SHELF_LOADED_FROM_CACHE ->
                payload = toPayload((trackingEvent as ShelfLoadedFromCache).createTimeMillis, STATUS_SUCCESS)
            TrackingEventType.SHELF_LOADED_FROM_API ->
                payload = toPayload((trackingEvent as ShelfLoadedFromApi).createTimeMillis, STATUS_SUCCESS)
            // A failed shelf load is still measured and posted, with status error.
            TrackingEventType.SHELF_NOT_LOADED ->
                payload = toPayload((trackingEvent as ShelfViewLoadEndedWithError).createTimeMillis, STATUS_ERROR)
            else -> return
        }
    }

    override fun shouldHandle(trackingEvent: TrackingEvent): Boolean =
        payload != null && (trackingEvent.type == TrackingEventType.SHELF_LOADED_FROM_CACHE ||
            trackingEvent.type == TrackingEventType.SHELF_LOADED_FROM_API ||
            trackingEvent.type == TrackingEventType.SHELF_NOT_LOADED)

    override fun getBody(trackingEvent: TrackingEvent): String? = payload?.let { Gson().toJson(it) }

    /**
     * One cold start is posted once: a later shelf load measures nothing until the next process
     * start.
     */
    override fun onPosted() {
        appStartTimeMillis = null
        payload = null
    }

    /**
     * Returns null when there is no recorded start, which is how loads without a fresh-start time,
     * and repeat loads after onPosted, are skipped. Example: a process start at 50,000 ms and a
     * cached shelf created at 53,200 ms give a duration of 3,200 ms, stamped from 53,200 ms. A
     * missing source is sent as Direct.
     */
    private fun toPayload(endTimeMillis: Long, status: String): Payload? {
        val startTimeMillis = appStartTimeMillis ?: return null
        return Payload(
            duration = endTimeMillis - startTimeMillis,
            eventName = EVENT_NAME,
            eventUtcTz = DateHelper.formatIso8601(endTimeMillis),
            eventVersion = EVENT_VERSION,
            landingScreen = LANDING_SCREEN,
            source = appStartSource ?: "Direct",
            status = status
        )
    }

    private companion object {
        const val EVENT_NAME = "app_start"
        const val EVENT_VERSION = "1"
        const val LANDING_SCREEN = "shelf"
        const val STATUS_SUCCESS = "success"
        const val STATUS_ERROR = "error"
    }
}
