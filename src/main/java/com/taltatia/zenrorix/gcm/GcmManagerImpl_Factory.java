/*
 * Builds GcmManagerImpl for Dagger from five providers, one for each constructor argument. get
 * delegates to provideInstance, which calls every provider's get once per call, so each get
 * returns a new GcmManagerImpl built from whatever those providers hand out. create wraps the
 * providers in a factory, while newGcmManagerImpl builds the manager directly from values that are
 * already resolved.
 */
package com.taltatia.zenrorix.gcm;

import android.content.Context;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.settings.UserSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GcmManagerImpl_Factory implements Factory<GcmManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<GcmTokenObservableGenerator> gcmTokenObservableGeneratorProvider;

  private final Provider<ManifestValidator> manifestValidatorProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get.
   */
  public GcmManagerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GcmTokenObservableGenerator> gcmTokenObservableGeneratorProvider,
      Provider<ManifestValidator> manifestValidatorProvider) {
    this.contextProvider = contextProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.gcmTokenObservableGeneratorProvider = gcmTokenObservableGeneratorProvider;
    this.manifestValidatorProvider = manifestValidatorProvider;
  }

  @Override
  public final GcmManagerImpl get() {
    return provideInstance(
        contextProvider,
        settingsStorageProvider,
        userSettingsProvider,
        gcmTokenObservableGeneratorProvider,
        manifestValidatorProvider);
  }

  /**
   * The providers are resolved left to right in constructor order: context, settings storage, user
   * settings, token generator, manifest validator. The order must match the GcmManagerImpl
   * constructor.
   */
  public static GcmManagerImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GcmTokenObservableGenerator> gcmTokenObservableGeneratorProvider,
      Provider<ManifestValidator> manifestValidatorProvider) {
    return new GcmManagerImpl(
        contextProvider.get(),
        settingsStorageProvider.get(),
        userSettingsProvider.get(),
        gcmTokenObservableGeneratorProvider.get(),
        manifestValidatorProvider.get());
  }

  public static GcmManagerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<GcmTokenObservableGenerator> gcmTokenObservableGeneratorProvider,
      Provider<ManifestValidator> manifestValidatorProvider) {
    return new GcmManagerImpl_Factory(
        contextProvider,
        settingsStorageProvider,
        userSettingsProvider,
        gcmTokenObservableGeneratorProvider,
        manifestValidatorProvider);
  }

  /**
   * manifestValidator is typed Object and cast here. A non-null argument that is not a
   * ManifestValidator throws ClassCastException at the cast.
   */
  public static GcmManagerImpl newGcmManagerImpl(
      Context context,
      SettingsStorage settingsStorage,
      UserSettings userSettings,
      GcmTokenObservableGenerator tokenObservableGenerator,
      Object manifestValidator) {
    return new GcmManagerImpl(
        context, settingsStorage, userSettings, tokenObservableGenerator, (ManifestValidator) manifestValidator);
  }
}
