/*
 * Supplies TrackOfferClosedUseCase with an offers repository, a schedulers provider and a
 * TrackingEventNotifier, each held behind a Provider. get() delegates to provideInstance, which
 * pulls one value from each provider and builds a new use case on every call. create() only wraps
 * the providers, so they stay unresolved until get() runs. newTrackOfferClosedUseCase takes
 * resolved instances directly.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOfferClosedUseCase_Factory implements Factory<TrackOfferClosedUseCase> {
  /**
   * The three provider fields are final, set once in the constructor, and are the factory's only
   * state.
   */
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackOfferClosedUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The providers are stored without checks, so a null provider fails only when get() later
    // calls it.
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackOfferClosedUseCase get() {
    // A new use case is built on every call; nothing is cached between calls.
    return provideInstance(offersRepositoryProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static TrackOfferClosedUseCase provideInstance(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Resolution runs left to right (repository, schedulers, notifier), the same order as the
    // constructor's parameters.
    return new TrackOfferClosedUseCase(offersRepositoryProvider.get(), schedulersProvider.get(), trackingEventNotifierProvider.get());
  }

  public static TrackOfferClosedUseCase_Factory create(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // No provider is called during creation.
    return new TrackOfferClosedUseCase_Factory(offersRepositoryProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static TrackOfferClosedUseCase newTrackOfferClosedUseCase(OffersRepository offersRepository,
      SchedulersProvider schedulersProvider, TrackingEventNotifier trackingEventNotifier) {
    // Builds the use case directly from resolved dependencies, bypassing the providers.
    return new TrackOfferClosedUseCase(offersRepository, schedulersProvider, trackingEventNotifier);
  }
}
