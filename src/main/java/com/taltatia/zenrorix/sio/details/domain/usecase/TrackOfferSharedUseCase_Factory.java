/*
 * Supplies TrackOfferSharedUseCase with an offers repository, a schedulers provider and a
 * TrackingEventNotifier, each behind its own Provider. get() delegates to provideInstance, which
 * pulls one value from every provider and builds a new use case per call. create() wraps the
 * providers without resolving them, so resolution waits until get(). newTrackOfferSharedUseCase
 * accepts already resolved instances directly.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOfferSharedUseCase_Factory implements Factory<TrackOfferSharedUseCase> {
  /**
   * The three provider fields are final, assigned once in the constructor, and form all of the
   * factory's state.
   */
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackOfferSharedUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // No null checks are made, so a null provider shows up only as a NullPointerException inside
    // get().
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackOfferSharedUseCase get() {
    // Each call returns a new use case, because the factory holds no built instance.
    return provideInstance(offersRepositoryProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static TrackOfferSharedUseCase provideInstance(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Arguments are evaluated left to right (repository, schedulers, notifier), matching the
    // constructor's parameter order.
    return new TrackOfferSharedUseCase(offersRepositoryProvider.get(), schedulersProvider.get(), trackingEventNotifierProvider.get());
  }

  public static TrackOfferSharedUseCase_Factory create(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // None of the providers is resolved at creation time.
    return new TrackOfferSharedUseCase_Factory(offersRepositoryProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static TrackOfferSharedUseCase newTrackOfferSharedUseCase(OffersRepository offersRepository,
      SchedulersProvider schedulersProvider, TrackingEventNotifier trackingEventNotifier) {
    // Direct construction from resolved dependencies, with no Provider step.
    return new TrackOfferSharedUseCase(offersRepository, schedulersProvider, trackingEventNotifier);
  }
}
