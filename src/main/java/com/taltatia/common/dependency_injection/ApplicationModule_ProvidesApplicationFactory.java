/*
 * Dagger factory that returns the module's Application on every get by calling providesApplication
 * each time. A null result, possible only when the module was built with a null Application, fails
 * with the given message instead of being returned.
 */
package com.taltatia.common.dependency_injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(ApplicationModule module) {
    return proxyProvidesApplication(module);
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationFactory(module);
  }

  public static Application proxyProvidesApplication(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
