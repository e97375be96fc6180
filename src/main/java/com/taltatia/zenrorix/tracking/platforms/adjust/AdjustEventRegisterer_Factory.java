/*
 * Builds AdjustEventRegisterer objects from providers for the tracker, the handler registry, the
 * event notifier, the settings storage and a SystemWrapper. create stores the providers. get
 * forwards them to provideInstance, which reads each one and calls the constructor in a fixed
 * order, and newAdjustEventRegisterer accepts ready instances. Because the AdjustEventRegisterer
 * constructor itself registers handlers and subscribes to the event stream, every get or
 * newAdjustEventRegisterer call repeats that registration with a new registerer, and this factory
 * does nothing to prevent it.
 */
package com.taltatia.zenrorix.tracking.platforms.adjust;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.events.TrackingEvent;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.tracking.SystemWrapper;

import dagger.internal.Factory;

import io.reactivex.functions.Consumer;

import javax.inject.Provider;

public final class AdjustEventRegisterer_Factory implements Factory<AdjustEventRegisterer> {
  private final Provider<AdjustTracker> adjustTrackerProvider;

  /**
   * Supplies the registry that will receive the thirteen handlers and the event observable; its
   * generic type must match the constructor's TrackingHandlerRegistry<Consumer<TrackingEvent>>
   * parameter.
   */
  private final Provider<TrackingHandlerRegistry<Consumer<TrackingEvent>>> registryProvider;

  /**
   * Named eventNotifierProvider, while the constructor parameter it fills is
   * trackingEventNotifier.
   */
  private final Provider<TrackingEventNotifier> eventNotifierProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<SystemWrapper> systemWrapperProvider;

  public AdjustEventRegisterer_Factory(
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<TrackingHandlerRegistry<Consumer<TrackingEvent>>> registryProvider,
      Provider<TrackingEventNotifier> eventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SystemWrapper> systemWrapperProvider) {
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.registryProvider = registryProvider;
    this.eventNotifierProvider = eventNotifierProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.systemWrapperProvider = systemWrapperProvider;
  }

  /**
   * Each call builds a new registerer, and through its constructor registers handlers and
   * subscribes again.
   */
  @Override
  public AdjustEventRegisterer get() {
    return provideInstance(
        adjustTrackerProvider,
        registryProvider,
        eventNotifierProvider,
        settingsStorageProvider,
        systemWrapperProvider);
  }

  /**
   * Provider reads happen in constructor order: tracker, registry, notifier, settings, system
   * wrapper. Construction immediately triggers registration and subscription.
   */
  public static AdjustEventRegisterer provideInstance(
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<TrackingHandlerRegistry<Consumer<TrackingEvent>>> registryProvider,
      Provider<TrackingEventNotifier> eventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SystemWrapper> systemWrapperProvider) {
    return new AdjustEventRegisterer(
        adjustTrackerProvider.get(),
        registryProvider.get(),
        eventNotifierProvider.get(),
        settingsStorageProvider.get(),
        systemWrapperProvider.get());
  }

  /**
   * Only stores the providers; no registerer is built and nothing is subscribed until get is
   * called.
   */
  public static AdjustEventRegisterer_Factory create(
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<TrackingHandlerRegistry<Consumer<TrackingEvent>>> registryProvider,
      Provider<TrackingEventNotifier> eventNotifierProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<SystemWrapper> systemWrapperProvider) {
    return new AdjustEventRegisterer_Factory(
        adjustTrackerProvider,
        registryProvider,
        eventNotifierProvider,
        settingsStorageProvider,
        systemWrapperProvider);
  }

  /**
   * Direct path with ready dependencies. It has the same side effect as get, since the constructor
   * registers and subscribes.
   */
  public static AdjustEventRegisterer newAdjustEventRegisterer(
      AdjustTracker adjustTracker,
      TrackingHandlerRegistry<Consumer<TrackingEvent>> registry,
      TrackingEventNotifier trackingEventNotifier,
      SettingsStorage settingsStorage,
      SystemWrapper systemWrapper) {
    return new AdjustEventRegisterer(
        adjustTracker, registry, trackingEventNotifier, settingsStorage, systemWrapper);
  }
}
