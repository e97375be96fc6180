/*
 * Dagger factory for the Appnexus binding. get() delegates to provideInstance, which pulls an
 * AppnexusImpl from its provider, passes it through TrackingModule.providesAppnexus and rejects a
 * null result. The static create and proxy methods let callers build the factory, or invoke the
 * module method, without going through get().
 */
package com.taltatia.common.tracking;

import com.taltatia.zenrorix.appnexus.Appnexus;
import com.taltatia.zenrorix.appnexus.AppnexusImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesAppnexusFactory implements Factory<Appnexus> {
  private final TrackingModule module;

  private final Provider<AppnexusImpl> appNexusImplProvider;

  public TrackingModule_ProvidesAppnexusFactory(
      TrackingModule module, Provider<AppnexusImpl> appNexusImplProvider) {
    this.module = module;
    this.appNexusImplProvider = appNexusImplProvider;
  }

  @Override
  public Appnexus get() {
    return provideInstance(module, appNexusImplProvider);
  }

  public static Appnexus provideInstance(
      TrackingModule module, Provider<AppnexusImpl> appNexusImplProvider) {
    // The provider is called on every get(), so whether instances are shared depends on that
    // provider, not on this factory.
    return proxyProvidesAppnexus(module, appNexusImplProvider.get());
  }

  public static TrackingModule_ProvidesAppnexusFactory create(
      TrackingModule module, Provider<AppnexusImpl> appNexusImplProvider) {
    return new TrackingModule_ProvidesAppnexusFactory(module, appNexusImplProvider);
  }

  public static Appnexus proxyProvidesAppnexus(TrackingModule instance, AppnexusImpl appNexusImpl) {
    return Preconditions.checkNotNull(instance.providesAppnexus(appNexusImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
