/*
 * Measures how long the brochure viewer takes to load and reports it as a "uem" event through
 * KrakenV3Tracker. handleEvent gathers state from separate tracking events into nullable fields:
 * the app start source, the viewer-created timestamp, the viewer version, the brochure id, the
 * page count and the sources. A load, view or error event then works out the elapsed milliseconds
 * and passes everything to logEvent, which builds and sends the event with resetValues as its
 * callback. The fields persist between calls, so the viewer-created and init events must come
 * before the load event for a real duration to be reported.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.event_handlers

import com.taltatia.common.tracking.TrackingEventType
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.tracking.TrackingEventHandler
import com.taltatia.zenrorix.tracking.TrackingUtils
import com.taltatia.zenrorix.tracking.events.ActivityCreated
import com.taltatia.zenrorix.tracking.events.BrochureLoaded
import com.taltatia.zenrorix.tracking.events.BrochureLoadingError
import com.taltatia.zenrorix.tracking.events.BrochureViewerInitSource
import com.taltatia.zenrorix.tracking.events.BrochureViewerInitStart
import com.taltatia.zenrorix.tracking.events.DeeplinkReceived
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.ScreenSnippet
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UEMSnippet

/**
 * Tracking event handler responsible for handling time elapsed to load brochure viewer
 */
class UEMBrochureViewerLoadHandler internal constructor(private val krakenV3Tracker:KrakenV3Tracker):TrackingEventHandler(){
    /**
     * Event types this handler reacts to; the shouldHandle check in handleEvent drops every other
     * event.
     */
    private val acceptableEventTypes = setOf(
        TrackingEventType.DEEPLINK_RECEIVED,
        TrackingEventType.ACTIVITY_CREATED,
        TrackingEventType.BROCHURE_VIEWER_CREATED,
        TrackingEventType.BROCHURE_LOADED,
        TrackingEventType.BROCHURE_VIEW_INIT_START,
        TrackingEventType.BROCHURE_VIEW_INIT_SOURCE,
        TrackingEventType.BROCHURE_NOT_LOAD,
        TrackingEventType.BROCHURE_VIEWED)

    /**
     * Where the app was started from. A deeplink always overwrites it, while activity creation
     * sets it only if it is still null, so a deeplink outranks an earlier or later
     * ACTIVITY_CREATED.
     */
    private var appStartSource:String ? = null
    private var brochureViewerCreatedTime:Long ? = null
    private var brochureLoadTime:Long ? = null
    private var brochureLoadErrorTime:Long ? = null
    private var pageCount:Int ? = null
    private var brochureId:Long ? = null
    private var brochureViewerVersion:String ? = null
    private var sourceBrochureLoaded:String ? = null
    private var initSource:String ? = null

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
                // Keeps a source already set by a deeplink; a launch that came from neither a
                // notification nor a shortcut counts as "Direct".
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
            TrackingEventType.BROCHURE_VIEWER_CREATED -> {
                brochureViewerCreatedTime = System.currentTimeMillis()
            }
            TrackingEventType.BROCHURE_LOADED -> {
                pageCount = (event as BrochureLoaded).pageCount
                brochureId = event.brochureId.toLong()
                sourceBrochureLoaded = event.source
                brochureLoadTime = System.currentTimeMillis()
                // This test and the one under BROCHURE_VIEWED are exact opposites, so only one of
                // the two branches logs. With a non-Direct start and viewer version "2.0", the
                // event is sent here. Otherwise BROCHURE_VIEWED sends it, reusing the id and page
                // count stored above. Example: start "Direct" with version "2.0" returns here and
                // logs on view.
                if("Direct" == appStartSource || "2.0" != brochureViewerVersion){
                    return
                }
                logViewedEvent()
            }
            TrackingEventType.BROCHURE_VIEWED -> {
                // Overwrites the time stored by BROCHURE_LOADED, so when this branch logs, the
                // duration runs up to the viewed moment.
                brochureLoadTime = System.currentTimeMillis()
                if("Direct" != appStartSource && "2.0" == brochureViewerVersion){
                    return
                }
                logViewedEvent()
            }
            TrackingEventType.BROCHURE_NOT_LOAD -> {
                brochureLoadErrorTime = System.currentTimeMillis()
                // Errors are sent at once, whatever the viewer version or start source.
                logErrorEvent(event as BrochureLoadingError)
            }
            TrackingEventType.BROCHURE_VIEW_INIT_START -> {
                brochureViewerVersion = (event as BrochureViewerInitStart).brochureViewerVersion
            }
            TrackingEventType.BROCHURE_VIEW_INIT_SOURCE ->{
                initSource = (event as BrochureViewerInitSource).source
            }
            else -> {}
        }
    }

    private fun logErrorEvent(event: BrochureLoadingError) {
        val start = brochureViewerCreatedTime
        val errorTime  = brochureLoadErrorTime
        // -1 reports an unknown duration when no viewer-created time was stored. Example: created
        // at 1000 ms with the error at 1300 ms gives 300.
        var brochureLoadTime = -1L
        if(start!=null && errorTime != null) {
            brochureLoadTime = errorTime - start
        }
        // Errors report 0 pages, and the brochure id comes from the error event rather than from
        // stored state.
        logEvent(event.brochureId.toLong(), 0, brochureLoadTime, true)
    }

    private fun logViewedEvent() {
        val start = brochureViewerCreatedTime
        val end  = brochureLoadTime
        var brochureLoadTime = -1L
        if(start!=null && end != null){
            brochureLoadTime = end - start
        }
        // Nothing is sent until BROCHURE_LOADED has stored an id and a page count, and -1 in
        // either also suppresses the event. The duration itself may still be -1.
        if(brochureId!=null && brochureId!=-1L && pageCount!=null && pageCount!=-1) {
            logEvent(brochureId!!, pageCount!!, brochureLoadTime,false)
        }
    }

    private fun logEvent(brochureId: Long, pageCount: Int, brochureLoadTime: Long, hasError:Boolean){
        val uemEvent = krakenV3Tracker.createEvent("uem")
        // A null start source is reported as "Direct".
        uemEvent.snippets.add(ScreenSnippet("brochure_viewer", source = appStartSource ?: "Direct"))
        uemEvent.snippets.add(krakenV3Tracker.appSnippet)
        uemEvent.snippets.add(krakenV3Tracker.geoSnippet)
        uemEvent.snippets.add(krakenV3Tracker.privacyAwareUserSessionSnippet)
        uemEvent.snippets.add(krakenV3Tracker.deviceSnippet)

        uemEvent.snippets.add(UEMSnippet("brochure_viewer_loaded", brochureLoadTime, false, error = hasError))
        uemEvent.putCustomAttribute("number_of_items", pageCount)
        uemEvent.putCustomAttribute("brochure_id", brochureId)
        // Optional attributes are added only when their events have set them during this
        // measurement.
        brochureViewerVersion?.let {
            uemEvent.putCustomAttribute("brochure_viewer_version", it)
        }
        sourceBrochureLoaded?.let {
            uemEvent.putCustomAttribute("brochure_source", it)
        }
        initSource?.let {
            uemEvent.putCustomAttribute("init_source", it)
        }
        // resetValues is passed as the callback instead of being called here, so the fields are
        // cleared only when the tracker runs it.
        krakenV3Tracker.sendEvent(uemEvent,{
            resetValues()
        })
    }

    /**
     * Also clears the start source, so a later measurement reports "Direct" unless a new deeplink
     * or ACTIVITY_CREATED event sets it again.
     */
    private fun resetValues() {
        this.appStartSource=null
        this.brochureViewerVersion=null
        this.brochureViewerCreatedTime = null
        this.brochureLoadErrorTime = null
        this.brochureLoadTime=null
        this.pageCount = null
        this.brochureId = null
        this.sourceBrochureLoaded = null
        this.initSource = null
    }
}
