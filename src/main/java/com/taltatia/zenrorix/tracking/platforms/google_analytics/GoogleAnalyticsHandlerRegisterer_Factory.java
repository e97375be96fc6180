/*
 * Dagger factory for GoogleAnalyticsHandlerRegisterer. create only stores seven providers, and get
 * forwards them to provideInstance. provideInstance pulls one value from each provider, left to
 * right, and passes them by position to the registerer's constructor. Nothing is cached, so each
 * get call builds a new registerer and asks every provider again.
 * newGoogleAnalyticsHandlerRegisterer offers the same construction for callers that already hold
 * the values.
 */
package com.taltatia.zenrorix.tracking.platforms.google_analytics;

import android.content.Context;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.google_analytics.GoogleAnalyticsTracker;
import com.taltatia.common.utils.DeviceUtils;
import io.reactivex.functions.Consumer;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Because it implements Factory, this class is itself a Provider of the registerer, so it can be
 * passed wherever a Provider of GoogleAnalyticsHandlerRegisterer is expected, as
 * GoogleAnalyticsManagerImpl_Factory takes one.
 */
public final class GoogleAnalyticsHandlerRegisterer_Factory implements Factory<GoogleAnalyticsHandlerRegisterer> {
  /**
   * There is one provider per constructor parameter, declared in the same order. provideInstance
   * relies on that order, so a reordered or added constructor parameter needs a matching field
   * here.
   */
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsTracker> trackerProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * Its generic type spells out the registry's element type, Consumer of TrackingEvent, exactly as
   * the registerer's constructor declares it.
   */
  private final Provider<TrackingHandlerRegistry<Consumer<TrackingEvent>>> registryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public GoogleAnalyticsHandlerRegisterer_Factory(Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsTracker> trackerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingHandlerRegistry<Consumer<TrackingEvent>>> registryProvider,
      Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.trackerProvider = trackerProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.registryProvider = registryProvider;
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  /**
   * Delegates to the static provideInstance with the stored providers, so each call yields a
   * distinct registerer.
   */
  @Override
  public GoogleAnalyticsHandlerRegisterer get() {
    return provideInstance(settingsStorageProvider, trackerProvider, trackingEventNotifierProvider, registryProvider, contextProvider, locationHelperProvider, deviceUtilsProvider);
  }

  /**
   * Calls get on each provider exactly once, in argument order, so any lazy dependency is first
   * resolved here and not when the factory is created.
   */
  public static GoogleAnalyticsHandlerRegisterer provideInstance(Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsTracker> trackerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingHandlerRegistry<Consumer<TrackingEvent>>> registryProvider,
      Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new GoogleAnalyticsHandlerRegisterer(settingsStorageProvider.get(), trackerProvider.get(), trackingEventNotifierProvider.get(), registryProvider.get(), contextProvider.get(), locationHelperProvider.get(), deviceUtilsProvider.get());
  }

  /**
   * Stores the providers without calling them, so the factory can be wired before any dependency
   * exists.
   */
  public static GoogleAnalyticsHandlerRegisterer_Factory create(Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsTracker> trackerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingHandlerRegistry<Consumer<TrackingEvent>>> registryProvider,
      Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new GoogleAnalyticsHandlerRegisterer_Factory(settingsStorageProvider, trackerProvider, trackingEventNotifierProvider, registryProvider, contextProvider, locationHelperProvider, deviceUtilsProvider);
  }

  /**
   * Builds directly from ready values with no provider lookups, passing them straight to the
   * constructor.
   */
  public static GoogleAnalyticsHandlerRegisterer newGoogleAnalyticsHandlerRegisterer(SettingsStorage settingsStorage,
      GoogleAnalyticsTracker tracker,
      TrackingEventNotifier trackingEventNotifier,
      TrackingHandlerRegistry<Consumer<TrackingEvent>> registry,
      Context context,
      LocationHelper locationHelper,
      DeviceUtils deviceUtils) {
    return new GoogleAnalyticsHandlerRegisterer(settingsStorage, tracker, trackingEventNotifier, registry, context, locationHelper, deviceUtils);
  }
}
