/*
 * Supplies TrackLinkoutOpenedUseCase with an offers repository, a schedulers provider and a
 * TrackingEventNotifier, each held behind a Provider. get() delegates to provideInstance, which
 * pulls one value from each provider and constructs a new use case on every call. create() only
 * wraps the providers, so they are not resolved until get() runs. newTrackLinkoutOpenedUseCase
 * accepts resolved instances directly.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackLinkoutOpenedUseCase_Factory implements Factory<TrackLinkoutOpenedUseCase> {
  /**
   * The three provider fields are final, assigned once in the constructor, and are the factory's
   * only state.
   */
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackLinkoutOpenedUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The constructor stores the providers without checking them, so a null provider surfaces only
    // as a NullPointerException during get().
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackLinkoutOpenedUseCase get() {
    // Each get() builds a new use case; the factory keeps no reference to any instance it has
    // built.
    return provideInstance(offersRepositoryProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static TrackLinkoutOpenedUseCase provideInstance(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The arguments are resolved left to right (repository, schedulers, notifier), matching the
    // constructor's parameter order.
    return new TrackLinkoutOpenedUseCase(offersRepositoryProvider.get(), schedulersProvider.get(), trackingEventNotifierProvider.get());
  }

  public static TrackLinkoutOpenedUseCase_Factory create(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // None of the three providers is called here.
    return new TrackLinkoutOpenedUseCase_Factory(offersRepositoryProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static TrackLinkoutOpenedUseCase newTrackLinkoutOpenedUseCase(OffersRepository offersRepository,
      SchedulersProvider schedulersProvider, TrackingEventNotifier trackingEventNotifier) {
    // Constructs the use case directly from already resolved dependencies, with no Provider
    // involved.
    return new TrackLinkoutOpenedUseCase(offersRepository, schedulersProvider, trackingEventNotifier);
  }
}
