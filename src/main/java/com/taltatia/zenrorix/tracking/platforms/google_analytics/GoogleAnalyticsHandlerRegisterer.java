/*
 * Connects a registry of TrackingEvent consumers to the app's shared event stream. The constructor
 * only stores its seven collaborators, and nothing flows until registerAndSubscribeToEventStream
 * hands the notifier's observable to the registry. Instances come from
 * GoogleAnalyticsHandlerRegisterer_Factory, which supplies the arguments in constructor order.
 */
package com.taltatia.zenrorix.tracking.platforms.google_analytics;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.EventTrackingHandlerRegisterer;
import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTracker;
import com.taltatia.common.utils.DeviceUtils;

import io.reactivex.functions.Consumer;

/**
 * Subscribes the Google Analytics event and screen registry to the app's tracking events;
 * GoogleAnalyticsManagerImpl calls it during init. No Google Analytics event handler is named
 * anywhere in the app, so the registry stays empty until one is registered on it.
 */
public class GoogleAnalyticsHandlerRegisterer implements EventTrackingHandlerRegisterer {

    private final SettingsStorage settingsStorage;
    private final GoogleAnalyticsTracker tracker;
    private final TrackingEventNotifier trackingEventNotifier;
    /**
     * Each handler placed in this registry must be a Consumer of TrackingEvent, such as a
     * GoogleAnalyticsEventHandler, which checks shouldHandle before handling.
     */
    private final TrackingHandlerRegistry<Consumer<TrackingEvent>> registry;
    private final Context context;
    private final LocationHelper locationHelper;
    private final DeviceUtils deviceUtils;

    public GoogleAnalyticsHandlerRegisterer(SettingsStorage settingsStorage,
                                            GoogleAnalyticsTracker tracker,
                                            TrackingEventNotifier trackingEventNotifier,
                                            TrackingHandlerRegistry<Consumer<TrackingEvent>> registry,
                                            Context context,
                                            LocationHelper locationHelper,
                                            DeviceUtils deviceUtils) {
        this.settingsStorage = settingsStorage;
        this.tracker = tracker;
        this.trackingEventNotifier = trackingEventNotifier;
        this.registry = registry;
        this.context = context;
        this.locationHelper = locationHelper;
        this.deviceUtils = deviceUtils;
    }

    /**
     * Does no filtering or event building itself; all of that work happens in whatever consumers
     * the registry holds.
     */
    @Override
    public void registerAndSubscribeToEventStream() {
        // Until this call runs, the notifier's events reach none of the registry's consumers; the
        // observable is fetched from the notifier at call time.
        registry.subscribeTo(trackingEventNotifier.getEventObservable());
    }
}
