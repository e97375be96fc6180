/*
 * Takes a MamTrackingStarterImpl from its provider and returns the MamTrackingStarter the module
 * gives for it. Each get() repeats the lookup and the module call, and the result is returned only
 * if it is non-null.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarter;
import com.taltatia.zenrorix.tracking.platforms.mam.MamTrackingStarterImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesMamTrackingStarterFactory implements Factory<MamTrackingStarter> {
  private final TrackingModule module;

  /**
   * Kept as a provider, so the implementation is not requested until get() runs.
   */
  private final Provider<MamTrackingStarterImpl> mamTrackingStarterImplProvider;

  public TrackingModule_ProvidesMamTrackingStarterFactory(TrackingModule module, Provider<MamTrackingStarterImpl> mamTrackingStarterImplProvider) {
    this.module = module;
    this.mamTrackingStarterImplProvider = mamTrackingStarterImplProvider;
  }

  @Override
  public MamTrackingStarter get() {
    return provideInstance(module, mamTrackingStarterImplProvider);
  }

  public static MamTrackingStarter provideInstance(TrackingModule module, Provider<MamTrackingStarterImpl> mamTrackingStarterImplProvider) {
    // The provider lookup happens before the module call, so errors while building the
    // implementation surface here rather than in the module.
    return proxyProvidesMamTrackingStarter(module, mamTrackingStarterImplProvider.get());
  }

  public static TrackingModule_ProvidesMamTrackingStarterFactory create(TrackingModule module, Provider<MamTrackingStarterImpl> mamTrackingStarterImplProvider) {
    return new TrackingModule_ProvidesMamTrackingStarterFactory(module, mamTrackingStarterImplProvider);
  }

  /**
   * Throws a NullPointerException with the given message when the module returns null, so callers
   * of get() never see null.
   */
  public static MamTrackingStarter proxyProvidesMamTrackingStarter(TrackingModule instance, MamTrackingStarterImpl mamTrackingStarterImpl) {
    return Preconditions.checkNotNull(instance.providesMamTrackingStarter(mamTrackingStarterImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
