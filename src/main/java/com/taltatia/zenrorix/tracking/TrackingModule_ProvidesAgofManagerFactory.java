/*
 * Supplies AgofManager by passing an AgofManagerImpl from its provider to
 * TrackingModule.providesAgofManager. Each get() goes through provideInstance and
 * proxyProvidesAgofManager and asks the provider again, and the proxy turns a null from the module
 * into an exception.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesAgofManagerFactory implements Factory<AgofManager> {
  private final TrackingModule module;

  private final Provider<AgofManagerImpl> agofManagerProvider;

  public TrackingModule_ProvidesAgofManagerFactory(
      TrackingModule module, Provider<AgofManagerImpl> agofManagerProvider) {
    this.module = module;
    this.agofManagerProvider = agofManagerProvider;
  }

  @Override
  public AgofManager get() {
    return provideInstance(module, agofManagerProvider);
  }

  public static AgofManager provideInstance(
      TrackingModule module, Provider<AgofManagerImpl> agofManagerProvider) {
    // The provider is read on every call here. If it is unscoped, each get() yields a new
    // AgofManagerImpl.
    return proxyProvidesAgofManager(module, agofManagerProvider.get());
  }

  public static TrackingModule_ProvidesAgofManagerFactory create(
      TrackingModule module, Provider<AgofManagerImpl> agofManagerProvider) {
    // Equivalent to calling the constructor. It stores both arguments without checking them.
    return new TrackingModule_ProvidesAgofManagerFactory(module, agofManagerProvider);
  }

  public static AgofManager proxyProvidesAgofManager(
      TrackingModule instance, AgofManagerImpl agofManager) {
    return Preconditions.checkNotNull(
        instance.providesAgofManager(agofManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
