/*
 * Dagger factory that fetches the preview_size string resource through the module on each get. The
 * non-null check attaches the given message to a null result rather than passing null on.
 */
package com.taltatia.common.dependency_injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesPreviewSizeFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesPreviewSizeFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(ApplicationModule module) {
    return proxyProvidesPreviewSize(module);
  }

  public static ApplicationModule_ProvidesPreviewSizeFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesPreviewSizeFactory(module);
  }

  public static String proxyProvidesPreviewSize(ApplicationModule instance) {
    return Preconditions.checkNotNull(instance.providesPreviewSize(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
