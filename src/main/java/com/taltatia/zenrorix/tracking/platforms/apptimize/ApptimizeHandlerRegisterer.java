package com.taltatia.zenrorix.tracking.platforms.apptimize;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.EventTrackingHandlerRegisterer;
import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

/**
 * Subscribes the Apptimize handler registry to the app's tracking events; ApptimizeImpl calls it
 * during init, before Apptimize is set up. No Apptimize event handler is named anywhere in the app,
 * so the registry stays empty until one is registered on it.
 */
public class ApptimizeHandlerRegisterer implements EventTrackingHandlerRegisterer {

    private final TrackingEventNotifier trackingEventNotifier;
    private final ApptimizeWrapper apptimizeWrapper;
    private final TrackingHandlerRegistry<ApptimizeEventHandler> registry;
    private final SettingsStorage settingsStorage;

    public ApptimizeHandlerRegisterer(TrackingEventNotifier trackingEventNotifier,
                                      ApptimizeWrapper apptimizeWrapper,
                                      TrackingHandlerRegistry<ApptimizeEventHandler> registry,
                                      SettingsStorage settingsStorage) {
        this.trackingEventNotifier = trackingEventNotifier;
        this.apptimizeWrapper = apptimizeWrapper;
        this.registry = registry;
        this.settingsStorage = settingsStorage;
    }

    @Override
    public void registerAndSubscribeToEventStream() {
        registry.subscribeTo(trackingEventNotifier.getEventObservable());
    }
}
