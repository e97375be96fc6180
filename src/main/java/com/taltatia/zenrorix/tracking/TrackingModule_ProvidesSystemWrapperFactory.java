/*
 * Supplies SystemWrapper by handing a SystemWrapperImpl from its provider to
 * TrackingModule.providesSystemWrapper. get() delegates to the static provideInstance, which
 * resolves the provider and calls the static proxy. The module call and its null check therefore
 * live in one place, shared by instance and static callers.
 */
package com.taltatia.zenrorix.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesSystemWrapperFactory implements Factory<SystemWrapper> {
  private final TrackingModule module;

  private final Provider<SystemWrapperImpl> systemWrapperProvider;

  public TrackingModule_ProvidesSystemWrapperFactory(TrackingModule module,
      Provider<SystemWrapperImpl> systemWrapperProvider) {
    this.module = module;
    this.systemWrapperProvider = systemWrapperProvider;
  }

  @Override
  public SystemWrapper get() {
    return provideInstance(module, systemWrapperProvider);
  }

  public static SystemWrapper provideInstance(TrackingModule module,
      Provider<SystemWrapperImpl> systemWrapperProvider) {
    return proxyProvidesSystemWrapper(module, systemWrapperProvider.get());
  }

  public static TrackingModule_ProvidesSystemWrapperFactory create(TrackingModule module,
      Provider<SystemWrapperImpl> systemWrapperProvider) {
    return new TrackingModule_ProvidesSystemWrapperFactory(module, systemWrapperProvider);
  }

  public static SystemWrapper proxyProvidesSystemWrapper(TrackingModule instance,
      SystemWrapperImpl systemWrapper) {
    // A null return from the module method causes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesSystemWrapper(systemWrapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
