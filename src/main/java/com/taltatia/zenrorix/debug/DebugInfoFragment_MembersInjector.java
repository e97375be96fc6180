/*
 * Injects DebugInfoFragment's six @Inject fields for Dagger. Construction or create stores one
 * Provider per field. injectMembers then calls get on each provider and hands the value to a
 * static per-field method that writes the fragment's field directly. The static methods take the
 * value rather than the provider, so they can also assign a single field on their own.
 */
package com.taltatia.zenrorix.debug;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DebugInfoFragment_MembersInjector implements MembersInjector<DebugInfoFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each provider again;
   * whether the instances are shared depends on how each binding is scoped.
   */
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<GcmManager> tokenProvider;

  private final Provider<DebugInfoAdapter> debugInfoAdapterProvider;

  private final Provider<Apptimize> apptimizeProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public DebugInfoFragment_MembersInjector(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<GcmManager> tokenProvider,
      Provider<DebugInfoAdapter> debugInfoAdapterProvider,
      Provider<Apptimize> apptimizeProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.tokenProvider = tokenProvider;
    this.debugInfoAdapterProvider = debugInfoAdapterProvider;
    this.apptimizeProvider = apptimizeProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * This factory is equivalent to the constructor and is typed as the MembersInjector interface.
   */
  public static MembersInjector<DebugInfoFragment> create(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<GcmManager> tokenProvider,
      Provider<DebugInfoAdapter> debugInfoAdapterProvider,
      Provider<Apptimize> apptimizeProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DebugInfoFragment_MembersInjector(settingsStorageProvider, installationManagerProvider, tokenProvider, debugInfoAdapterProvider, apptimizeProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(DebugInfoFragment instance) {
    // Each provider's get is called exactly once per injection, in field order; none of these
    // assignments reads another field.
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectInstallationManager(instance, installationManagerProvider.get());
    injectTokenProvider(instance, tokenProvider.get());
    injectDebugInfoAdapter(instance, debugInfoAdapterProvider.get());
    injectApptimize(instance, apptimizeProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  /**
   * These writes need the fragment's fields to be non-private, which works because both classes
   * share a package.
   */
  public static void injectSettingsStorage(DebugInfoFragment instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectInstallationManager(DebugInfoFragment instance,
      InstallationManager installationManager) {
    instance.installationManager = installationManager;
  }

  /**
   * The provider named tokenProvider supplies the GcmManager that goes into the fragment field of
   * the same name.
   */
  public static void injectTokenProvider(DebugInfoFragment instance, GcmManager tokenProvider) {
    instance.tokenProvider = tokenProvider;
  }

  public static void injectDebugInfoAdapter(DebugInfoFragment instance,
      DebugInfoAdapter debugInfoAdapter) {
    instance.debugInfoAdapter = debugInfoAdapter;
  }

  public static void injectApptimize(DebugInfoFragment instance, Apptimize apptimize) {
    instance.apptimize = apptimize;
  }

  public static void injectSchedulersProvider(DebugInfoFragment instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
