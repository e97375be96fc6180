/*
 * Dagger factory for ApptimizeHandlerRegisterer. It holds one provider per constructor argument:
 * notifier, wrapper, handler registry and settings storage. Each get() asks all four providers for
 * a value and builds a new registerer from them in constructor order. create() builds the factory
 * from the providers, and newApptimizeHandlerRegisterer builds a registerer from values already in
 * hand.
 */
package com.taltatia.zenrorix.tracking.platforms.apptimize;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApptimizeHandlerRegisterer_Factory implements Factory<ApptimizeHandlerRegisterer> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  /**
   * The provider's type argument matches the registry type the registerer takes, a
   * TrackingHandlerRegistry of ApptimizeEventHandler, so a registry for another handler type would
   * not compile here.
   */
  private final Provider<TrackingHandlerRegistry<ApptimizeEventHandler>> registryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public ApptimizeHandlerRegisterer_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackingHandlerRegistry<ApptimizeEventHandler>> registryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.registryProvider = registryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public ApptimizeHandlerRegisterer get() {
    // Nothing is cached, so every call yields a new registerer; whether the objects passed in are
    // shared is up to the providers.
    return provideInstance(trackingEventNotifierProvider, apptimizeWrapperProvider, registryProvider,
        settingsStorageProvider);
  }

  public static ApptimizeHandlerRegisterer provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackingHandlerRegistry<ApptimizeEventHandler>> registryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // Arguments follow the constructor order: notifier, wrapper, registry, settings storage.
    return new ApptimizeHandlerRegisterer(trackingEventNotifierProvider.get(),
        apptimizeWrapperProvider.get(), registryProvider.get(), settingsStorageProvider.get());
  }

  public static ApptimizeHandlerRegisterer_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackingHandlerRegistry<ApptimizeEventHandler>> registryProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    return new ApptimizeHandlerRegisterer_Factory(trackingEventNotifierProvider,
        apptimizeWrapperProvider, registryProvider, settingsStorageProvider);
  }

  public static ApptimizeHandlerRegisterer newApptimizeHandlerRegisterer(
      TrackingEventNotifier trackingEventNotifier, ApptimizeWrapper apptimizeWrapper,
      TrackingHandlerRegistry<ApptimizeEventHandler> registry, SettingsStorage settingsStorage) {
    // Uses the same argument order as provideInstance but never touches a Provider.
    return new ApptimizeHandlerRegisterer(trackingEventNotifier, apptimizeWrapper, registry,
        settingsStorage);
  }
}
