/*
 * Adapts KoinModule.providesApiConfigProvider to Dagger's Factory interface: get() hands the held
 * module to the static helper, which calls the provider and rejects null.
 */
package com.taltatia.zenrorix.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.network.config.ApiConfigProvider;

import dagger.internal.Factory;

public final class KoinModule_ProvidesApiConfigProviderFactory implements Factory<ApiConfigProvider> {
  private final KoinModule module;

  public KoinModule_ProvidesApiConfigProviderFactory(KoinModule module) {
    this.module = module;
  }

  /**
   * Static alternative to the constructor that returns a new factory on every call. It does not
   * check module for null, so a null module fails only once get() dereferences it.
   */
  public static KoinModule_ProvidesApiConfigProviderFactory create(KoinModule module) {
    return new KoinModule_ProvidesApiConfigProviderFactory(module);
  }

  /**
   * get() routes through here too, so both paths pass the result to Preconditions.checkNotNull before
   * returning it.
   */
  public static ApiConfigProvider providesApiConfigProvider(KoinModule instance) {
    ApiConfigProvider provider = instance.providesApiConfigProvider();
    Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
    return provider;
  }

  @Override
  public ApiConfigProvider get() {
    return providesApiConfigProvider(module);
  }
}
