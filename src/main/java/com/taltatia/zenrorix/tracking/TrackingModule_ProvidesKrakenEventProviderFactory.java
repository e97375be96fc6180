/*
 * Maps a KrakenEventProviderImpl to the KrakenEventProvider interface through the module. Control
 * runs through get(), then provideInstance, which fetches the implementation, then the proxy
 * method, which calls the module and refuses a null result.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenEventProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenEventProviderImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesKrakenEventProviderFactory implements Factory<KrakenEventProvider> {
  private final TrackingModule module;

  /**
   * Source of the implementation passed to the module. It is read once per get().
   */
  private final Provider<KrakenEventProviderImpl> implProvider;

  public TrackingModule_ProvidesKrakenEventProviderFactory(TrackingModule module, Provider<KrakenEventProviderImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public KrakenEventProvider get() {
    return provideInstance(module, implProvider);
  }

  /**
   * Static, so the same steps can be reused with any module and provider without a factory
   * instance.
   */
  public static KrakenEventProvider provideInstance(TrackingModule module, Provider<KrakenEventProviderImpl> implProvider) {
    return proxyProvidesKrakenEventProvider(module, implProvider.get());
  }

  public static TrackingModule_ProvidesKrakenEventProviderFactory create(TrackingModule module, Provider<KrakenEventProviderImpl> implProvider) {
    return new TrackingModule_ProvidesKrakenEventProviderFactory(module, implProvider);
  }

  /**
   * Only the module's return value is null-checked, not the argument. A null return raises a
   * NullPointerException with the given message.
   */
  public static KrakenEventProvider proxyProvidesKrakenEventProvider(TrackingModule instance, KrakenEventProviderImpl impl) {
    return Preconditions.checkNotNull(instance.providesKrakenEventProvider(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
