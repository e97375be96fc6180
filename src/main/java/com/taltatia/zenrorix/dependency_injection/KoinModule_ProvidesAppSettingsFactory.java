package com.taltatia.zenrorix.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.settings.AppSettings;

import i.c.d;

/**
 * Stores only the KoinModule. Nothing is cached, so repeated get() calls each reach settingsModule
 * through it.
 */
public final class KoinModule_ProvidesAppSettingsFactory implements d<AppSettings> {
  private final KoinModule module;

  public KoinModule_ProvidesAppSettingsFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesAppSettingsFactory create(KoinModule module) {
    return new KoinModule_ProvidesAppSettingsFactory(module);
  }

  /**
   * Shared by get() and static callers, so both receive a value that has gone through
   * MediaSessionCompat.x.
   */
  public static AppSettings providesAppSettings(KoinModule instance) {
    AppSettings settings = instance.providesAppSettings();
    MediaSessionCompat.x(settings, "Cannot return null from a non-@Nullable @Provides method");
    return settings;
  }

  @Override
  public AppSettings get() {
    return providesAppSettings(module);
  }
}
