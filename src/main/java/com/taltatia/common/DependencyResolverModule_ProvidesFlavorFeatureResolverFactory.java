/*
 * Dagger factory that yields a FlavorFeatureResolver by asking the module on every call. get()
 * passes through provideInstance to proxyProvidesFlavorFeatureResolver, and the module shown
 * builds a new anonymous resolver each time, so instances are not shared.
 */
package com.taltatia.common;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DependencyResolverModule_ProvidesFlavorFeatureResolverFactory implements Factory<FlavorFeatureResolver> {
  private final DependencyResolverModule module;

  public DependencyResolverModule_ProvidesFlavorFeatureResolverFactory(DependencyResolverModule module) {
    this.module = module;
  }

  @Override
  public FlavorFeatureResolver get() {
    return provideInstance(module);
  }

  public static FlavorFeatureResolver provideInstance(DependencyResolverModule module) {
    return proxyProvidesFlavorFeatureResolver(module);
  }

  public static DependencyResolverModule_ProvidesFlavorFeatureResolverFactory create(DependencyResolverModule module) {
    return new DependencyResolverModule_ProvidesFlavorFeatureResolverFactory(module);
  }

  public static FlavorFeatureResolver proxyProvidesFlavorFeatureResolver(DependencyResolverModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of reaching
    // callers.
    return Preconditions.checkNotNull(instance.providesFlavorFeatureResolver(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
