/*
 * Holds at most one pending in-app message name and shows it on request. pollAndShow takes the
 * name, dismisses the message currently on screen, then triggers the new one through the wrapper
 * 25 milliseconds later. Callers add a name before polling, and each poll empties the slot.
 */
package com.taltatia.common.tracking.platforms.localytics;

import io.reactivex.Completable;

import java.util.Queue;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of {@link LocalyticsInAppMessageQueue}.
 */
public class LocalyticsInAppMessageQueueImpl implements LocalyticsInAppMessageQueue {

    private final LocalyticsWrapper localyticsWrapper;
    /**
     * Capacity is one, so a second add before a poll throws IllegalStateException, and adding null
     * throws NullPointerException.
     */
    private final Queue<String> inAppMessageQueue = new ArrayBlockingQueue<>(1);

    LocalyticsInAppMessageQueueImpl(final LocalyticsWrapper localyticsWrapper) {
        this.localyticsWrapper = localyticsWrapper;
    }

    @Override
    public void add(final String inAppMessage) {
        inAppMessageQueue.add(inAppMessage);
    }

    @Override
    public void pollAndShow() {
        final String inAppMessage = inAppMessageQueue.poll();

        if (inAppMessage == null) {
            return;
        }

        // dismisses current in-app message
        localyticsWrapper.dismissCurrentInAppMessage();

        // shows new InApp message after a short delay
        Completable.timer(25, TimeUnit.MILLISECONDS)
                .andThen(Completable.defer(() -> {
                    // Runs on RxJava's default computation scheduler once the timer fires, not on
                    // the thread that called pollAndShow.
                    localyticsWrapper.triggerInAppMessage(inAppMessage);
                    return Completable.complete();
                }))
                .subscribe();
    }
}
