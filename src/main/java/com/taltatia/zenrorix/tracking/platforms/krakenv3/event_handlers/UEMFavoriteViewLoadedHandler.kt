/*
 * Measures the time from the favorites screen being created until its items are bound, or until
 * fetching them fails, and sends it as a "uem" event through KrakenV3Tracker. handleEvent keeps
 * the start source, the creation timestamp and the item count in fields across calls. The bind or
 * fetch-error event then triggers a log method that computes the elapsed milliseconds and calls
 * logEvent only if it has the data it needs. The callback given to sendEvent clears every field,
 * so FAVORITES_VIEW_CREATED, and FAVORITES_VIEW_FETCHED for a successful load, must arrive again
 * before the next event can be sent.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.TrackingUtils
import com.taltatia.zenrorix.tracking.events.ActivityCreated
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived
import com.taltatia.zenrorix.tracking.events.FavoritesViewItemsFetched
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UEMSnippet

/**
 * Tracking event handler responsible for handling time elapsed to load Favorite screen
 */
internal class UEMFavoriteViewLoadedHandler(private val krakenV3Tracker: KrakenV3Tracker):TrackingEventHandler(){

    private val acceptableEventTypes = setOf(
        TrackingEventType.DEEPLINK_RECEIVED,
        TrackingEventType.ACTIVITY_CREATED,
        TrackingEventType.FAVORITES_VIEW_CREATED,
        TrackingEventType.FAVORITES_VIEW_FETCHED,
        TrackingEventType.FAVORITES_VIEW_BINDED,
        TrackingEventType.FAVORITES_VIEW_FETCH_ERROR)

    /**
     * Start source: a deeplink always overwrites it, while activity creation fills it only while
     * it is null. It is reported as "Direct" when null.
     */
    private var appStartSource:String ? = null
    private var favoriteViewCreatedTime:Long ? = null
    private var favoriteViewLoadTime:Long ? = null
    private var favoriteLoadErrorTime:Long ? = null
    /**
     * Item count from the fetch event. Until it is set, a bind event sends nothing.
     */
    private var pageCount:Int ? = null

    override fun handleEvent(event: TrackingEvent) {
        super.handleEvent(event)
        if(!event.shouldHandle(acceptableEventTypes)) return
        when (event.type) {
            TrackingEventType.DEEPLINK_RECEIVED -> {
                val deeplinkReceivedEvent = event as? DeeplinkReceived
                if(deeplinkReceivedEvent != null) {
                    appStartSource = if(TrackingUtils.isDeeplinkLaunchedByNotification(deeplinkReceivedEvent)){
                        TrackingUtils.getNotificationSourceForDeeplinkEvent(deeplinkReceivedEvent)
                    }else{
                        TrackingUtils.getDeeplinkSourceForDeeplinkEvent(deeplinkReceivedEvent)
                    }
                }
            }
            TrackingEventType.ACTIVITY_CREATED -> {
                // Leaves any source already set by a deeplink untouched; with neither notification
                // nor shortcut information, the launch counts as "Direct".
                if(appStartSource == null){
                    val activityCreatedEvent = event as? ActivityCreated
                    if(activityCreatedEvent != null) {
                        appStartSource = if(TrackingUtils.isDeeplinkLaunchedByNotification(activityCreatedEvent)){
                            TrackingUtils.getNotificationSourceForDeeplinkEvent(activityCreatedEvent)
                        }else if(TrackingUtils.isAppLaunchedByShortCut(activityCreatedEvent)){
                            TrackingUtils.getAppStartSourceForShortCut(activityCreatedEvent)
                        }else{
                            "Direct"
                        }
                    }
                }
            }
            TrackingEventType.FAVORITES_VIEW_CREATED -> {
                favoriteViewCreatedTime = System.currentTimeMillis()
            }
            TrackingEventType.FAVORITES_VIEW_FETCHED -> {
               // Only stores the count; the bind event that follows is what reports it.
               pageCount = (event as FavoritesViewItemsFetched).numberOfItems
            }
            TrackingEventType.FAVORITES_VIEW_BINDED -> {
                favoriteViewLoadTime = System.currentTimeMillis()
                // Example: created at 2000 ms and bound at 2600 ms with 12 items fetched sends 600
                // ms with number_of_items 12.
                logViewedEvent()
            }
            TrackingEventType.FAVORITES_VIEW_FETCH_ERROR -> {
                favoriteLoadErrorTime = System.currentTimeMillis()
                logErrorEvent()
            }
            else -> {}
        }
    }

    private fun logErrorEvent() {
        val start = favoriteViewCreatedTime
        val errorTime  = favoriteLoadErrorTime
        // A missing creation time suppresses the error event rather than reporting a placeholder
        // duration.
        var brochureLoadTime:Long ? = null
        if(start!=null && errorTime != null) {
            brochureLoadTime = errorTime - start
        }
        if(brochureLoadTime!=null){
            // Errors always report 0 items, whatever count was fetched.
            logEvent( 0, brochureLoadTime, true)
        }
    }

    private fun logViewedEvent() {
        val start = favoriteViewCreatedTime
        val end  = favoriteViewLoadTime
        var brochureLoadTime:Long ? = null
        if(start!=null && end != null){
            brochureLoadTime = end - start
        }
        // Both the creation time and a fetched count are required. A bind event without them is
        // silently dropped and leaves the state unchanged.
        if(brochureLoadTime!=null && pageCount != null) {
            logEvent(pageCount!!, brochureLoadTime, false)
        }
    }

    private fun logEvent( pageCount: Int, brochureLoadTime: Long,  hasError:Boolean){
        val uemEvent = krakenV3Tracker.createEvent("uem")
        uemEvent.snippets.add(ScreenSnippet("brochure_viewer", source = appStartSource ?: "Direct"))
        uemEvent.snippets.add(krakenV3Tracker.appSnippet)
        uemEvent.snippets.add(krakenV3Tracker.geoSnippet)
        uemEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
        uemEvent.snippets.add(krakenV3Tracker.deviceSnippet)

        uemEvent.snippets.add(UEMSnippet("favorite_screen_loaded", brochureLoadTime, false, error = hasError))
        uemEvent.putCustomAttribute("number_of_items", pageCount)
        // The reset runs only when the tracker invokes this callback, not as part of this method.
        krakenV3Tracker.sendEvent(uemEvent,{
            resetValues()
        })
    }

    /**
     * Clears the whole measurement, including the start source, so later loads report "Direct"
     * unless a new launch event sets the source.
     */
    private fun resetValues() {
        this.appStartSource=null
        this.favoriteViewCreatedTime = null
        this.favoriteLoadErrorTime = null
        this.favoriteViewLoadTime=null
        this.pageCount = null
    }
}
