package com.taltatia.common.tracking.notifier

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.tracking.events.TrackingEvent
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Publish subject is used - events are not buffered, but directly dropped if there is no fitting subscriber.
 */
@ApplicationScope
class TrackingEventNotifierImpl(private val schedulersProvider: SchedulersProvider) : TrackingEventNotifier {

    private var appEventSubject = PublishSubject.create<TrackingEvent>()

    override fun notifyEvent(event: TrackingEvent) {
        appEventSubject.onNext(event)
    }

    /**
     * Observers of this stream receive events on the computation scheduler, not on the thread that
     * called notifyEvent.
     */
    override fun getEventObservable(): Observable<TrackingEvent> = appEventSubject.observeOn(schedulersProvider.computation())

    /**
     * No scheduler switch: events arrive on whichever thread called notifyEvent.
     */
    override fun getUIEventObservable(): Observable<TrackingEvent> = appEventSubject

}
