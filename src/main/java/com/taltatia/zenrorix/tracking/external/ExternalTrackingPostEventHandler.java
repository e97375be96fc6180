/*
 * Base consumer that turns tracking events into JSON POST requests, with subclasses supplying the
 * filter, the target URL and the body.
 */
package com.taltatia.zenrorix.tracking.external;

import android.webkit.URLUtil;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.events.TrackingEvent;

import io.reactivex.functions.Consumer;

/**
 * used to react on events and call external tracking urls
 */

public abstract class ExternalTrackingPostEventHandler implements Consumer<TrackingEvent> {

    private final HttpRequestTracker httpRequestTracker;

    public ExternalTrackingPostEventHandler(HttpRequestTracker httpRequestTracker) {
        this.httpRequestTracker = httpRequestTracker;
    }


    protected abstract boolean shouldHandle(TrackingEvent event);

    protected abstract String getUrl(TrackingEvent event);

    protected abstract String getBody(TrackingEvent event);

    @Override
    public void accept(TrackingEvent event) {
        if (!shouldHandle(event)) {
            return;
        }

        final String url = getUrl(event);
        final String body = getBody(event);

        // If either the URL or the body is missing, the event is dropped quietly, before the URL
        // is validated.
        if (url == null || url.isEmpty() || body == null || body.isEmpty()) {
            return;
        }

        // A non-empty but malformed URL is logged and thrown out of accept, so within an RxJava
        // subscription it reaches the subscriber's error consumer instead of being posted.
        if (!URLUtil.isValidUrl(url)) {
            Hipster.e("Invalid url: %s", url);
            throw new IllegalArgumentException(url);
        }

        httpRequestTracker.post(url, body);
    }
}
