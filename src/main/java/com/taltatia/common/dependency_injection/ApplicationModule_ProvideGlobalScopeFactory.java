/*
 * Dagger factory that delegates to ApplicationModule.provideGlobalScope on every get, with no
 * caching of its own, and rejects a null result.
 */
package com.taltatia.common.dependency_injection;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvideGlobalScopeFactory implements Factory<CoroutineScope>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideGlobalScopeFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Static creation path that builds the factory around the given module.
   */
  public static ApplicationModule_ProvideGlobalScopeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGlobalScopeFactory(module);
  }

  public static CoroutineScope provideGlobalScope(ApplicationModule module) {
    CoroutineScope result = module.provideGlobalScope();
    // Throws NullPointerException with this message when the module method returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (CoroutineScope)result;
  }

  @Override
  public CoroutineScope get() {
    return provideGlobalScope(module);
  }
}
