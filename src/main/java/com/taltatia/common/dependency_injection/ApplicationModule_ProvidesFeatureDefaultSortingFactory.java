/*
 * Dagger factory that reads the feature_defaultSorting integer resource through the module on each
 * get, with no caching in this class. The value is a boxed int, so the non-null check cannot fail
 * for this provider.
 */
package com.taltatia.common.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesFeatureDefaultSortingFactory implements Factory<Integer> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesFeatureDefaultSortingFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    return provideInstance(module);
  }

  public static Integer provideInstance(ApplicationModule module) {
    return proxyProvidesFeatureDefaultSorting(module);
  }

  public static ApplicationModule_ProvidesFeatureDefaultSortingFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesFeatureDefaultSortingFactory(module);
  }

  public static Integer proxyProvidesFeatureDefaultSorting(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesFeatureDefaultSorting(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
