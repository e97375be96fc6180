/*
 * Records the tracking events of one brochure view: each pushed event is appended to the session's
 * list, the owning container's lastUpdated time is refreshed if a container is set, and the event
 * is then handed to the given tracker along with this session.
 */
package com.taltatia.zenrorix.tracking.platforms.viewtracking

import com.taltatia.zenrorix.tracking.events.BrochureTrackingEvent

class TrackingSession(val brochureId: Long,
                      val brochureCloseActionUrl: String?,
                      val brochureClickUuid: String,
                      val brochureExitExternalTrackingUrls: List<String>?,
                      val additionalOnPageTurnTrackingUrls: List<String>?,
                      val additionalOnEnterTrackingUrls: List<String>?,
                      var sessionContainer: TrackingSessionContainer? = null) {

    private val eventList: MutableList<BrochureTrackingEvent> = mutableListOf()
    /**
     * Returns the backing list itself as a read-only type, so events pushed later are visible
     * through it.
     */
    val events: List<BrochureTrackingEvent>
        get() = eventList

    fun pushEvent(trackingEvent: BrochureTrackingEvent, brochureViewerTracker: BrochureViewerTracker) {
        eventList.add(trackingEvent)
        sessionContainer?.lastUpdated = System.currentTimeMillis()
        brochureViewerTracker.track(trackingEvent, this)
    }
}
