/*
 * Contract for publishing tracking events and observing them as RxJava streams, one general stream
 * and one UI stream.
 */
package com.taltatia.common.tracking.notifier;

import com.taltatia.common.tracking.events.TrackingEvent;

import io.reactivex.Observable;

public interface TrackingEventNotifier {

    void notifyEvent(TrackingEvent event);

    Observable<TrackingEvent> getEventObservable();

    Observable<TrackingEvent> getUIEventObservable();
}
