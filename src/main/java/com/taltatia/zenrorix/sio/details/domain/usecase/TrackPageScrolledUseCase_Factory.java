/*
 * Supplies TrackPageScrolledUseCase with an offers repository, a schedulers provider and a
 * TrackingEventNotifier, each held behind a Provider. get() delegates to provideInstance, which
 * pulls one value from each provider and builds a new use case on every call. create() only wraps
 * the providers, so they stay unresolved until get() runs. newTrackPageScrolledUseCase accepts
 * already resolved instances directly.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackPageScrolledUseCase_Factory implements Factory<TrackPageScrolledUseCase> {
  /**
   * The three provider fields are final, assigned once in the constructor, and are the factory's
   * whole state.
   */
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackPageScrolledUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // No null checks are made here; a null provider fails only as a NullPointerException during
    // get().
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackPageScrolledUseCase get() {
    // A new use case is built on each call, since the factory stores no built instance.
    return provideInstance(offersRepositoryProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static TrackPageScrolledUseCase provideInstance(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The arguments are resolved left to right (repository, schedulers, notifier), matching the
    // constructor's parameter order.
    return new TrackPageScrolledUseCase(offersRepositoryProvider.get(), schedulersProvider.get(), trackingEventNotifierProvider.get());
  }

  public static TrackPageScrolledUseCase_Factory create(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Creating the factory calls none of the providers.
    return new TrackPageScrolledUseCase_Factory(offersRepositoryProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static TrackPageScrolledUseCase newTrackPageScrolledUseCase(OffersRepository offersRepository,
      SchedulersProvider schedulersProvider, TrackingEventNotifier trackingEventNotifier) {
    // Direct construction from resolved dependencies, with no Provider indirection.
    return new TrackPageScrolledUseCase(offersRepository, schedulersProvider, trackingEventNotifier);
  }
}
