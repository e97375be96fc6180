/*
 * Dagger factory that looks up the grid_columns integer resource anew through the module each time
 * get is called. Boxing an int never yields null, so the check in proxyProvidesGridColumnsCount
 * always passes.
 */
package com.taltatia.common.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesGridColumnsCountFactory implements Factory<Integer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesGridColumnsCountFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static Integer provideInstance(ApplicationModule module) {
    return proxyProvidesGridColumnsCount(module);
  }

  public static ApplicationModule_ProvidesGridColumnsCountFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesGridColumnsCountFactory(module);
  }

  public static Integer proxyProvidesGridColumnsCount(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesGridColumnsCount(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
