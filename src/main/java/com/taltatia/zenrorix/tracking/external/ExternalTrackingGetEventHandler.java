/*
 * Base consumer that turns tracking events into GET requests: subclasses decide through
 * shouldHandle and getUrl, and accept forwards a non-empty URL to the shared HttpRequestTracker.
 */
package com.taltatia.zenrorix.tracking.external;

import com.taltatia.common.tracking.events.TrackingEvent;

import io.reactivex.functions.Consumer;

/**
 * used to react on events and call external tracking urls
 */

public abstract class ExternalTrackingGetEventHandler implements Consumer<TrackingEvent> {

    private final HttpRequestTracker httpRequestTracker;

    ExternalTrackingGetEventHandler(HttpRequestTracker httpRequestTracker) {
        this.httpRequestTracker = httpRequestTracker;
    }

    @Override
    public void accept(TrackingEvent event) {
        boolean shouldHandle = shouldHandle(event);

        if (shouldHandle) {
            String url = getUrl(event);
            // A null or empty URL means no call is made; ShelfBannerClickedEventHandler returns ""
            // for its events, so they pass shouldHandle but send nothing.
            if (url != null && !url.isEmpty()) {
                callUrl(url);
            }
        }
    }

    private void callUrl(String url) {
        httpRequestTracker.get(url);
    }

    protected abstract boolean shouldHandle(TrackingEvent event);

    protected abstract String getUrl(TrackingEvent event);

}
