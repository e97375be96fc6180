/*
 * Dagger factory that reads the screen density through the module on each get. The int is boxed
 * into an Integer, so the non-null check always passes; a missing Application fails earlier,
 * inside providesDensityDpi.
 */
package com.taltatia.common.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesDensityDpiFactory implements Factory<Integer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesDensityDpiFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static Integer provideInstance(ApplicationModule module) {
    return proxyProvidesDensityDpi(module);
  }

  public static ApplicationModule_ProvidesDensityDpiFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesDensityDpiFactory(module);
  }

  public static Integer proxyProvidesDensityDpi(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesDensityDpi(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
