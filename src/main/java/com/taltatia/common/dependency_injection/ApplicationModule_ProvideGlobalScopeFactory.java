package com.taltatia.common.dependency_injection;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.E;

public final class ApplicationModule_ProvideGlobalScopeFactory implements Factory<E>
{
  private final ApplicationModule module;

  public ApplicationModule_ProvideGlobalScopeFactory(ApplicationModule module) {
    this.module = module;
  }

  public static ApplicationModule_ProvideGlobalScopeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideGlobalScopeFactory(module);
  }

  /**
   * Calls the module anew on each get(). The message below marks a null result as not allowed.
   */
  public static E provideGlobalScope(ApplicationModule module) {
    E result = module.provideGlobalScope();
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return (E)result;
  }

  @Override
  public E get() {
    return provideGlobalScope(module);
  }
}
