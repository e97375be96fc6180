/*
 * Posts tracking data to Kraken over HTTP through the inherited HttpRequestTracker.post. While it
 * is being built, it creates an OkHttp client that carries the given headers interceptor. It also
 * subscribes three event handlers to the notifier's event stream, each given this tracker and the
 * compound-event URL. Performance events arrive directly through logPerformanceEvent and are
 * posted with their own URL and payload.
 */
package com.taltatia.zenrorix.tracking.platforms.kraken;

import android.annotation.SuppressLint;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.network.HeadersInterceptor;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.external.HttpRequestTracker;
import com.taltatia.zenrorix.tracking.platforms.kraken.app_start.KrakenAppStartEventHandler;
import com.taltatia.zenrorix.tracking.platforms.kraken.manual_location.ManualLocationSetEventHandler;
import com.taltatia.zenrorix.tracking.uem.PerformanceEvent;
import com.taltatia.zenrorix.tracking.uem.PerformanceTracker;

import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;

@ApplicationScope
public class KrakenTrackerImpl extends HttpRequestTracker implements PerformanceTracker {

    public KrakenTrackerImpl(TrackingEventNotifier trackingEventNotifier,
                             SchedulersProvider schedulersProvider,
                             HeadersInterceptor headersInterceptor,
                             String krakenCompoundEventUrl) {
        this.schedulersProvider = schedulersProvider;
        // Every request from this client passes through headersInterceptor.
        this.httpClient = new OkHttpClient.Builder()
                .addInterceptor(headersInterceptor)
                .build();

        // Subscribing happens in the constructor, so each instance that is built adds its own
        // three subscriptions.
        registerHandlers(trackingEventNotifier, krakenCompoundEventUrl);
    }

    @Override
    public void logPerformanceEvent(final PerformanceEvent performanceEvent) {

        // Only KrakenPerformanceEvent is accepted; any other PerformanceEvent fails this cast with
        // ClassCastException.
        KrakenPerformanceEvent krakenTrackingEvent = (KrakenPerformanceEvent) performanceEvent;
        String baseUrl = krakenTrackingEvent.getUrl();
        String payload = krakenTrackingEvent.getPayLoad();

        post(baseUrl, payload);
    }

    /**
     * The Disposables returned by subscribe are discarded, so these subscriptions are never
     * disposed.
     */
    @SuppressLint("CheckResult")
    private void registerHandlers(final TrackingEventNotifier trackingEventNotifier,
                                  final String krakenUrl) {

        // One error consumer is shared by all three subscriptions.
        final Consumer<Throwable> errorAction = getErrorActionForTracking();

        Consumer<TrackingEvent> manualLocationSetEventHandler = new ManualLocationSetEventHandler(this, krakenUrl);
        // Each handler has its own subscription and receives the notifier's events on it.
        trackingEventNotifier.getEventObservable()
                .subscribe(manualLocationSetEventHandler,
                        errorAction);
        Consumer<TrackingEvent> appStartEventHandler = new KrakenAppStartEventHandler(this, krakenUrl);
        trackingEventNotifier.getEventObservable()
                .subscribe(appStartEventHandler,
                        errorAction);

        Consumer<TrackingEvent> brochureLoadEventHandler = new BrochureLoadKrakenPerformanceEventHandler(this, krakenUrl);
        trackingEventNotifier.getEventObservable()
                .subscribe(brochureLoadEventHandler,
                        errorAction);
    }
}
