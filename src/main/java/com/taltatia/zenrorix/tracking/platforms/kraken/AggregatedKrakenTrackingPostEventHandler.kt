package com.taltatia.zenrorix.tracking.platforms.kraken

import android.webkit.URLUtil
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.external.HttpRequestTracker
import io.reactivex.functions.Consumer

/**
 * Listens for events of type TrackingEvent published by events stream.
 * The result of aggregation (request body) will be posted to the url once shouldPost allows it.
 */

abstract class AggregatedKrakenTrackingPostEventHandler(
        val httpRequestTracker: HttpRequestTracker
) : Consumer<TrackingEvent> {

    /**
     * url to post aggregated values to
     */
    lateinit var url: String

    override fun accept(trackingEvent: TrackingEvent?) {
        if (trackingEvent == null) return
        // Aggregation runs before shouldPost, so the body checked and posted already includes this
        // event.
        aggregate(trackingEvent)
        if (shouldPost(trackingEvent)) {
            // Only reached with a non-empty url, so a non-empty but invalid url throws out of
            // accept. An unset url throws on first access.
            if (URLUtil.isValidUrl(url)) {
                httpRequestTracker.post(url, getBody(trackingEvent))
                onPosted()
            } else {
                throw IllegalArgumentException(url)
            }
        }
    }

    protected abstract fun aggregate(trackingEvent: TrackingEvent)

    /**
     * getBody is called here and again when posting, so it must return the same body both times.
     */
    fun shouldPost(trackingEvent: TrackingEvent): Boolean {
        return shouldHandle(trackingEvent) &&
                !url.isEmpty() &&
                !getBody(trackingEvent).isNullOrEmpty()
    }

    protected abstract fun shouldHandle(trackingEvent: TrackingEvent): Boolean

    protected abstract fun getBody(trackingEvent: TrackingEvent): String?

    protected open fun onPosted() { }
}
