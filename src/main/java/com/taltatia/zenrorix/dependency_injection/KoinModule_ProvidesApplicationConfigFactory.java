/*
 * Supplies ApplicationConfig to Dagger by wrapping a KoinModule; get() and the static helper share
 * one code path that calls the module and checks for null.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.common.app.ApplicationConfig;

import dagger.internal.Factory;

public final class KoinModule_ProvidesApplicationConfigFactory implements Factory<ApplicationConfig> {
  private final KoinModule module;

  public KoinModule_ProvidesApplicationConfigFactory(KoinModule module) {
    this.module = module;
  }

  public static KoinModule_ProvidesApplicationConfigFactory create(KoinModule module) {
    return new KoinModule_ProvidesApplicationConfigFactory(module);
  }

  /**
   * The single path from the module to callers. get() delegates here, so the Preconditions.checkNotNull
   * call is never skipped.
   */
  public static ApplicationConfig providesApplicationConfig(KoinModule instance) {
    ApplicationConfig config = instance.providesApplicationConfig();
    Preconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
    return config;
  }

  @Override
  public ApplicationConfig get() {
    return providesApplicationConfig(module);
  }
}
