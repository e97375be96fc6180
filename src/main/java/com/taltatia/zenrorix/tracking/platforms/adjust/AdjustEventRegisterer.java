/*
 * Connects AdjustTracker to the app's event pipeline. It builds one handler object per tracked
 * event kind, each holding the same tracker, adds them to a TrackingHandlerRegistry of
 * Consumer<TrackingEvent>, and then subscribes that registry to the TrackingEventNotifier's event
 * observable. All of this runs inside the constructor, so creating an instance is what starts the
 * subscription and no separate start call is needed. SettingsStorage and SystemWrapper are kept
 * only to pass to the app-start and dynamic-brochure-exit handlers.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust;

import com.taltatia.common.dependency_injection.ApplicationScope;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.EventTrackingHandlerRegisterer;
import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.tracking.SystemWrapper;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustActivityPausedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustActivityResumedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustAppStartEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustBrochureExitEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustDeeplinkEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustDynamicBrochureExitEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustInstallReferrerReceivedHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustLoyaltyCardAddedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustRetailerFavoriteAddedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustRetailerFavoriteRemovedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustShelfBannerClickedEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustUserLoginEventHandler;
import com.taltatia.zenrorix.tracking.platforms.adjust.event_handlers.AdjustUserLogoutEventHandler;

import io.reactivex.functions.Consumer;

@ApplicationScope
public class AdjustEventRegisterer implements EventTrackingHandlerRegisterer {

    /**
     * The single tracker instance shared by all thirteen handlers built below.
     */
    private final AdjustTracker tracker;
    private final TrackingHandlerRegistry<Consumer<TrackingEvent>> registry;
    private final TrackingEventNotifier trackingEventNotifier;
    /**
     * Used only as the second argument to AdjustAppStartEventHandler.
     */
    private final SettingsStorage settingsStorage;
    /**
     * Used only as the second argument to AdjustDynamicBrochureExitEventHandler.
     */
    private final SystemWrapper systemWrapper;

    /**
     * Takes every dependency up front because the final step reads all five fields.
     */
    public AdjustEventRegisterer(AdjustTracker tracker,
                                 TrackingHandlerRegistry<Consumer<TrackingEvent>> registry,
                                 TrackingEventNotifier trackingEventNotifier,
                                 SettingsStorage settingsStorage,
                                 SystemWrapper systemWrapper) {


        this.tracker = tracker;
        this.registry = registry;
        this.trackingEventNotifier = trackingEventNotifier;
        this.settingsStorage = settingsStorage;
        this.systemWrapper = systemWrapper;

        // Runs last so every field it reads is already set; moving it above the assignments would
        // pass nulls from the still-unassigned final fields to the handlers and the registry.
        registerAndSubscribeToEventStream();
    }

    /**
     * Public through the interface, so it can be called again after construction. A second call
     * would add a fresh set of thirteen handler objects and a second subscription, and the outcome
     * depends on how the registry treats them.
     */
    @Override
    public void registerAndSubscribeToEventStream() {

        registry.registerHandler(new AdjustActivityPausedEventHandler(tracker));
        registry.registerHandler(new AdjustActivityResumedEventHandler(tracker));
        registry.registerHandler(new AdjustDeeplinkEventHandler(tracker));
        registry.registerHandler(new AdjustInstallReferrerReceivedHandler(tracker));
        registry.registerHandler(new AdjustUserLoginEventHandler(tracker));
        registry.registerHandler(new AdjustRetailerFavoriteAddedEventHandler(tracker));
        registry.registerHandler(new AdjustRetailerFavoriteRemovedEventHandler(tracker));
        registry.registerHandler(new AdjustUserLogoutEventHandler(tracker));
        registry.registerHandler(new AdjustShelfBannerClickedEventHandler(tracker));
        registry.registerHandler(new AdjustBrochureExitEventHandler(tracker));
        registry.registerHandler(new AdjustLoyaltyCardAddedEventHandler(tracker));
        // Only this handler and the next take a dependency besides the tracker.
        registry.registerHandler(new AdjustAppStartEventHandler(tracker,settingsStorage));
        registry.registerHandler(new AdjustDynamicBrochureExitEventHandler(tracker,systemWrapper));

        // Comes after every registerHandler call, so the registry already holds all thirteen
        // handlers when it is given the event observable.
        registry.subscribeTo(trackingEventNotifier.getEventObservable());
    }
}
