/*
 * Dagger factory that delegates to ApplicationModule.providesCoroutineContextProvider on every
 * get, with no caching of its own, and rejects a null result.
 */
package com.taltatia.common.dependency_injection;

import dagger.internal.Preconditions;

import com.taltatia.common.coroutines.CoroutineContextProvider;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesCoroutineContextProviderFactory implements Factory<CoroutineContextProvider>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvidesCoroutineContextProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvidesCoroutineContextProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesCoroutineContextProviderFactory(module);
  }

  /**
   * Static path that lets callers use the module method directly without a factory instance, with
   * the same null check.
   */
  public static CoroutineContextProvider providesCoroutineContextProvider(ApplicationModule module) {
    CoroutineContextProvider result = module.providesCoroutineContextProvider();
    // Throws NullPointerException with this message when the module method returns null.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (CoroutineContextProvider)result;
  }

  @Override
  public CoroutineContextProvider get() {
    return providesCoroutineContextProvider(module);
  }
}
