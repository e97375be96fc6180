/*
 * Supplies Resources by delegating to ApplicationModule.providesResources; the module is bound
 * once through create() or the constructor, and each get() asks it again.
 */
package com.taltatia.common.dependency_injection;

import android.content.res.Resources;
import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesResourcesFactory implements Factory<Resources> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesResourcesFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Resources get() {
    return providesResources(module);
  }

  public static ApplicationModule_ProvidesResourcesFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesResourcesFactory(module);
  }

  public static Resources providesResources(ApplicationModule instance) {
    Resources resources = instance.providesResources();
    // The binding is non-nullable, so a null from the module stops here with a
    // NullPointerException instead of reaching injected code.
    Preconditions.checkNotNull(resources, "Cannot return null from a non-@Nullable @Provides method");
    return resources;
  }
}
