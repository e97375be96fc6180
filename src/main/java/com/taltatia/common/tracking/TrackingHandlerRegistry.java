/*
 * Collects tracking event handlers and fans each event from one subscribed stream out to all of
 * them. Handlers sit in a HashSet, so an equal handler is stored once and call order is not
 * defined; subscribing again drops the previous stream first.
 */
package com.taltatia.common.tracking;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.TrackingUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Inject;

public class TrackingHandlerRegistry<T extends Consumer<TrackingEvent>> {

    private final Set<T> handlerRegistry = new HashSet<>();

    private Disposable subscription;

    Consumer<Throwable> onError = e -> Hipster.e(e, "Issue in handling tracking event. ").send();
    Consumer<TrackingEvent> onNext = trackingEvent -> {
        for (Consumer<TrackingEvent> trackingHandler : handlerRegistry) {
            // A failing handler is reported and skipped, so the remaining handlers still receive
            // the event.
            try {
                trackingHandler.accept(trackingEvent);
            } catch (Exception e) {
                Hipster.e(e).send();
            }
        }
    };

    @Inject
    public TrackingHandlerRegistry() {
    }

    public void registerHandler(T trackingHandler) {
        handlerRegistry.add(trackingHandler);
    }

    public void subscribeTo(Observable<TrackingEvent> observable) {
        TrackingUtils.checkDuplicateEventHandlers(handlerRegistry);

        if (subscription != null) {
            subscription.dispose();
        }

        // An error from the stream goes to onError and ends this subscription.
        subscription = observable.subscribe(onNext, onError);
    }

}
