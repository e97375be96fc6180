/*
 * Lets Dagger obtain AppSettings from a KoinModule: get() passes its held module to the static
 * helper, which reads the module's provider and null-checks the result.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.settings.AppSettings;

import dagger.internal.Factory;

public final class KoinModule_ProvidesAppSettingsFactory implements Factory<AppSettings> {
  /**
   * Held for the factory's lifetime. get() keeps no cached AppSettings, so every call goes back to
   * the module.
   */
  private final KoinModule module;

  public KoinModule_ProvidesAppSettingsFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesAppSettingsFactory create(KoinModule module) {
    return new KoinModule_ProvidesAppSettingsFactory(module);
  }

  /**
   * Shared by get() and static callers, so both receive a value that has gone through
   * Preconditions.checkNotNull.
   */
  public static AppSettings providesAppSettings(KoinModule instance) {
    AppSettings settings = instance.providesAppSettings();
    Preconditions.checkNotNull(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }

  @Override
  public AppSettings get() {
    return providesAppSettings(module);
  }
}
