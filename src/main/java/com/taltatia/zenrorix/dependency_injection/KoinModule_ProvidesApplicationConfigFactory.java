package com.taltatia.zenrorix.dependency_injection;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.common.app.ApplicationConfig;

import i.c.d;

/**
 * Holds no state beyond the module it was created with.
 */
public final class KoinModule_ProvidesApplicationConfigFactory implements d<ApplicationConfig> {
  private final KoinModule module;

  public KoinModule_ProvidesApplicationConfigFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesApplicationConfigFactory create(KoinModule module) {
    return new KoinModule_ProvidesApplicationConfigFactory(module);
  }

  /**
   * The single path from the module to callers. get() delegates here, so the MediaSessionCompat.x
   * call is never skipped.
   */
  public static ApplicationConfig providesApplicationConfig(KoinModule instance) {
    ApplicationConfig config = instance.providesApplicationConfig();
    MediaSessionCompat.x(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  @Override
  public ApplicationConfig get() {
    return providesApplicationConfig(module);
  }
}
