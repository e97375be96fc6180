/*
 * Base class for event consumers that turn a tracking event into an HTTP POST. accept asks the
 * subclass whether to handle the event, then for its URL and body, and posts through the given
 * HttpRequestTracker.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken;

import android.webkit.URLUtil;

import com.taltatia.common.log.Hipster;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.zenrorix.tracking.external.HttpRequestTracker;

import io.reactivex.functions.Consumer;

public abstract class KrakenTrackingPostEventHandler implements Consumer<TrackingEvent> {

    private final HttpRequestTracker httpRequestTracker;

    public KrakenTrackingPostEventHandler(HttpRequestTracker httpRequestTracker) {
        this.httpRequestTracker = httpRequestTracker;
    }

    @Override
    public void accept(final TrackingEvent trackingEvent) {

        if (!shouldHandle(trackingEvent)) {
            return;
        }

        final String url = getUrl(trackingEvent);
        final String body = getBody(trackingEvent);

        // An event with a missing or empty URL or body is silently dropped, not posted.
        if (url == null || url.isEmpty() || body == null || body.isEmpty()) {
            return;
        }

        // A non-empty URL that URLUtil rejects is logged and then thrown as
        // IllegalArgumentException out of accept.
        if (!URLUtil.isValidUrl(url)) {
            Hipster.e("Invalid url: %s", url);
            throw new IllegalArgumentException(url);
        }

        httpRequestTracker.post(url, body);
    }

    abstract protected boolean shouldHandle(final TrackingEvent trackingEvent);

    abstract protected String getUrl(final TrackingEvent trackingEvent);

    abstract protected String getBody(final TrackingEvent trackingEvent);
}
