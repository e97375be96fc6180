/*
 * Dagger factory that reads the width in pixels from the system display metrics through the module
 * on each get, so a change in those metrics shows on the next call. The boxed int can never be
 * null.
 */
package com.taltatia.common.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesWidthPixelsFactory implements Factory<Integer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesWidthPixelsFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static Integer provideInstance(ApplicationModule module) {
    return proxyProvidesWidthPixels(module);
  }

  public static ApplicationModule_ProvidesWidthPixelsFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesWidthPixelsFactory(module);
  }

  public static Integer proxyProvidesWidthPixels(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesWidthPixels(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
