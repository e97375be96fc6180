/*
 * Builds NotificationOpenedUseCase objects from a TrackingEventNotifier and a LocalyticsTracker,
 * each held behind a Provider. The factory stores the two Providers once. Each get() then resolves
 * both and passes them to the use case constructor, so every call yields a new use case wired with
 * whatever the Providers return at that moment. newNotificationOpenedUseCase skips the Providers
 * for callers that already hold both objects.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationOpenedUseCase_Factory implements Factory<NotificationOpenedUseCase> {
    private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

    private final Provider<LocalyticsTracker> localyticsTrackerProvider;

    public NotificationOpenedUseCase_Factory(Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<LocalyticsTracker> localyticsTrackerProvider) {
        this.trackingEventNotifierProvider = trackingEventNotifierProvider;
        this.localyticsTrackerProvider = localyticsTrackerProvider;
    }

    @Override
    public final NotificationOpenedUseCase get() {
        // The Providers are resolved here, at call time, not when the factory is created.
        return provideInstance(trackingEventNotifierProvider, localyticsTrackerProvider);
    }

    public static NotificationOpenedUseCase provideInstance(Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<LocalyticsTracker> localyticsTrackerProvider) {
        // Arguments are evaluated left to right, so the notifier is obtained before the tracker;
        // if either get() throws, no use case is built.
        return new NotificationOpenedUseCase(trackingEventNotifierProvider.get(), localyticsTrackerProvider.get());
    }

    public static NotificationOpenedUseCase_Factory create(Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<LocalyticsTracker> localyticsTrackerProvider) {
        return new NotificationOpenedUseCase_Factory(trackingEventNotifierProvider, localyticsTrackerProvider);
    }

    public static NotificationOpenedUseCase newNotificationOpenedUseCase(TrackingEventNotifier trackingEventNotifier, LocalyticsTracker localyticsTracker) {
        return new NotificationOpenedUseCase(trackingEventNotifier, localyticsTracker);
    }
}
