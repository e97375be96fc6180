/*
 * Wires the tracking event stream to outbound HTTP calls: the constructor fills the HTTP client
 * and scheduler inherited from HttpRequestTracker, then subscribes a
 * ShelfBannerClickedEventHandler to the notifier's event observable. That handler sees every
 * event, filters by type itself and asks this tracker to issue GET requests, while errors on the
 * stream go to the logging consumer from getErrorActionForTracking.
 */
package com.taltatia.zenrorix.tracking.external;

import android.content.Context;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.SystemWrapper;

import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;

/**
 * reacts on events received from the {@link TrackingEventNotifier}
 * and calls external tracking endpoints
 */
@ApplicationScope
public class ExternalTrackerImpl extends HttpRequestTracker {

    protected final Context context;
    protected final InstallationManager installationManager;

    public ExternalTrackerImpl(
            TrackingEventNotifier trackingEventNotifier,
            SchedulersProvider schedulersProvider,
            SystemWrapper systemWrapper,
            Context context,
            InstallationManager installationManager) {
        // Both inherited fields must be set before registerHandlers runs, because a delivered
        // event can lead to get(), which dereferences them.
        this.schedulersProvider = schedulersProvider;
        this.httpClient = new OkHttpClient.Builder().build();
        this.context = context;
        this.installationManager = installationManager;
        registerHandlers(trackingEventNotifier, systemWrapper);
    }

    private void registerHandlers(TrackingEventNotifier trackingEventNotifier, SystemWrapper systemWrapper) {
        Consumer<Throwable> errorHandlerForever = getErrorActionForTracking();

        // register event handler for shelf banners
        trackingEventNotifier.getEventObservable().subscribe(new ShelfBannerClickedEventHandler(this), errorHandlerForever);

    }

}
