/*
 * Keeps two fields across events. A viewer start records the current time and drops any pending
 * payload, and a load result turns the elapsed time into a Payload. shouldHandle is true only
 * while that payload exists and the event is a load result. getBody serializes the payload with
 * Gson, and onPosted clears both fields.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken

import com.google.gson.Gson
import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.common.utils.DateHelper
import com.taltatia.zenrorix.tracking.events.BrochureLoaded
import com.taltatia.zenrorix.tracking.external.HttpRequestTracker
import com.taltatia.zenrorix.tracking.platforms.kraken.app_start.Payload

/**
 * Measures how long the brochure viewer takes from its start until the brochure is loaded (or
 * fails to load) and posts it as a "brochure_load" performance event.
 */
class BrochureLoadKrakenPerformanceEventHandler(
    httpRequestTracker: HttpRequestTracker,
    krakenUrl: String
) : AggregatedKrakenTrackingPostEventHandler(httpRequestTracker) {

    init {
        // The inherited url is set once here from krakenUrl.
        url = krakenUrl
    }

    private var initStartTimeMillis: Long? = null
    private var payload: Payload? = null

    override fun aggregate(trackingEvent: TrackingEvent) {
        when (trackingEvent.type) {
            TrackingEventType.BROCHURE_VIEW_INIT_START -> {
                initStartTimeMillis = System.currentTimeMillis()
                // Dropping the payload stops a result from an earlier viewer from being posted
                // under this new start.
                payload = null
            }
            // The cast assumes every BROCHURE_LOADED event is a BrochureLoaded, whose source goes
            // into the payload.
            TrackingEventType.BROCHURE_LOADED ->
                payload = toPayload((trackingEvent as BrochureLoaded).source, STATUS_SUCCESS)
            // A failed load has no source, so the payload carries null there with status error.
            TrackingEventType.BROCHURE_NOT_LOAD ->
                payload = toPayload(null, STATUS_ERROR)
            else -> return
        }
    }

    override fun shouldHandle(trackingEvent: TrackingEvent): Boolean =
        payload != null && (trackingEvent.type == TrackingEventType.BROCHURE_LOADED ||
            trackingEvent.type == TrackingEventType.BROCHURE_NOT_LOAD)

    override fun getBody(trackingEvent: TrackingEvent): String? = payload?.let { Gson().toJson(it) }

    /**
     * Each viewer start is measured once; a later load in the same viewer posts nothing.
     */
    override fun onPosted() {
        initStartTimeMillis = null
        payload = null
    }

    /**
     * Returns null when no start is recorded, as after onPosted, so such a result posts nothing.
     * Example: a start at 10,000 ms and a load at 12,400 ms give a duration of 2,400 ms, stamped
     * with the load time.
     */
    private fun toPayload(source: String?, status: String): Payload? {
        val startTimeMillis = initStartTimeMillis ?: return null
        val now = System.currentTimeMillis()
        return Payload(
            duration = now - startTimeMillis,
            eventName = EVENT_NAME,
            eventUtcTz = DateHelper.formatIso8601(now),
            eventVersion = EVENT_VERSION,
            landingScreen = LANDING_SCREEN,
            source = source,
            status = status
        )
    }

    private companion object {
        const val EVENT_NAME = "brochure_load"
        const val EVENT_VERSION = "1"
        const val LANDING_SCREEN = "brochure_viewer"
        const val STATUS_SUCCESS = "success"
        const val STATUS_ERROR = "error"
    }
}
