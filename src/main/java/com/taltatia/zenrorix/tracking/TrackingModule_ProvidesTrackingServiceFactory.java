/*
 * Supplies a TrackingServiceContract by passing a MamTrackingJobService from its provider to
 * TrackingModule.providesTrackingService. get() calls the static provideInstance, which resolves
 * the service, then the static proxy, which calls the module and applies the null check. create
 * wraps the same module and provider in a new factory.
 */
package com.taltatia.zenrorix.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesTrackingServiceFactory implements Factory<TrackingServiceContract> {
  private final TrackingModule module;

  private final Provider<MamTrackingJobService> mamTrackingServiceProvider;

  public TrackingModule_ProvidesTrackingServiceFactory(TrackingModule module,
      Provider<MamTrackingJobService> mamTrackingServiceProvider) {
    this.module = module;
    this.mamTrackingServiceProvider = mamTrackingServiceProvider;
  }

  @Override
  public TrackingServiceContract get() {
    return provideInstance(module, mamTrackingServiceProvider);
  }

  public static TrackingServiceContract provideInstance(TrackingModule module,
      Provider<MamTrackingJobService> mamTrackingServiceProvider) {
    return proxyProvidesTrackingService(module, mamTrackingServiceProvider.get());
  }

  public static TrackingModule_ProvidesTrackingServiceFactory create(TrackingModule module,
      Provider<MamTrackingJobService> mamTrackingServiceProvider) {
    return new TrackingModule_ProvidesTrackingServiceFactory(module, mamTrackingServiceProvider);
  }

  public static TrackingServiceContract proxyProvidesTrackingService(TrackingModule instance,
      MamTrackingJobService mamTrackingService) {
    // A null returned by the module becomes a NullPointerException with this message, so callers
    // of get() can rely on a non-null contract.
    return Preconditions.checkNotNull(instance.providesTrackingService(mamTrackingService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
