package com.taltatia.zenrorix.tracking

import com.taltatia.common.tracking.events.TrackingEvent

import io.reactivex.functions.Consumer

// Consumer that forwards non-null tracking events to handleEvent
abstract class TrackingEventHandler: Consumer<TrackingEvent> {

    override fun accept(trackingEvent: TrackingEvent?) {
        trackingEvent?.let {
            handleEvent(it)
        }
    }

    /**
     * The default does nothing, so subclasses override only the events they handle.
     */
    open fun handleEvent(trackingEvent: TrackingEvent) {
        // to be overridden
    }
}
