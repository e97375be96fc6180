/*
 * Builds ApptimizeImpl from six providers in constructor order: context, wrapper, settings
 * storage, handler registerer, installation manager and event notifier. get routes through
 * provideInstance, which resolves each provider once per call and constructs a new ApptimizeImpl,
 * so no instance is kept here. Unlike AgofManagerImpl, constructing ApptimizeImpl starts nothing;
 * the SDK starts only when init is called on the result.
 */
package com.taltatia.zenrorix.tracking.platforms.apptimize;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApptimizeImpl_Factory implements Factory<ApptimizeImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<ApptimizeHandlerRegisterer> apptimizeHandlerRegistererProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * Stores the providers without resolving them; resolution is deferred to each get.
   */
  public ApptimizeImpl_Factory(
      Provider<Context> contextProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ApptimizeHandlerRegisterer> apptimizeHandlerRegistererProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.contextProvider = contextProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.apptimizeHandlerRegistererProvider = apptimizeHandlerRegistererProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public final ApptimizeImpl get() {
    // Providers are passed through unresolved, and provideInstance makes the get calls.
    return provideInstance(
        contextProvider,
        apptimizeWrapperProvider,
        settingsStorageProvider,
        apptimizeHandlerRegistererProvider,
        installationManagerProvider,
        trackingEventNotifierProvider);
  }

  public static ApptimizeImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ApptimizeHandlerRegisterer> apptimizeHandlerRegistererProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Argument order must match the ApptimizeImpl constructor, where the wrapper comes before
    // settings storage, unlike the order of the fields in that class.
    return new ApptimizeImpl(
        contextProvider.get(),
        apptimizeWrapperProvider.get(),
        settingsStorageProvider.get(),
        apptimizeHandlerRegistererProvider.get(),
        installationManagerProvider.get(),
        trackingEventNotifierProvider.get());
  }

  public static ApptimizeImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ApptimizeHandlerRegisterer> apptimizeHandlerRegistererProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Yields the factory itself; call get on it to obtain instances.
    return new ApptimizeImpl_Factory(
        contextProvider,
        apptimizeWrapperProvider,
        settingsStorageProvider,
        apptimizeHandlerRegistererProvider,
        installationManagerProvider,
        trackingEventNotifierProvider);
  }

  public static ApptimizeImpl newApptimizeImpl(
      Context context,
      ApptimizeWrapper apptimizeWrapper,
      SettingsStorage settingsStorage,
      ApptimizeHandlerRegisterer apptimizeHandlerRegisterer,
      InstallationManager installationManager,
      TrackingEventNotifier trackingEventNotifier) {
    // Direct construction from ready dependencies without providers; the result still needs init
    // before the SDK runs.
    return new ApptimizeImpl(
        context,
        apptimizeWrapper,
        settingsStorage,
        apptimizeHandlerRegisterer,
        installationManager,
        trackingEventNotifier);
  }
}
