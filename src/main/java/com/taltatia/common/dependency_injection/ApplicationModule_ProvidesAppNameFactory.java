/*
 * Factory for the static providesAppName, which needs no module. One shared factory instance lives
 * in a lazily initialised holder class, and each get calls the provider again and rejects a null
 * result.
 */
package com.taltatia.common.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesAppNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideInstance();
  }

  public static String provideInstance() {
    return proxyProvidesAppName();
  }

  public static ApplicationModule_ProvidesAppNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String proxyProvidesAppName() {
    return Preconditions.checkNotNull(ApplicationModule.providesAppName(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final ApplicationModule_ProvidesAppNameFactory INSTANCE = new ApplicationModule_ProvidesAppNameFactory();
  }
}
