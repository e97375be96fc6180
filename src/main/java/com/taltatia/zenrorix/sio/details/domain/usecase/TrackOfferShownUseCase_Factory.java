/*
 * Supplies TrackOfferShownUseCase with an offers repository, a schedulers provider and a
 * TrackingEventNotifier, each kept behind a Provider. get() delegates to provideInstance, which
 * pulls one value from each provider and builds a new use case on every call. create() only wraps
 * the providers, which stay unresolved until get() runs. newTrackOfferShownUseCase takes resolved
 * instances directly.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOfferShownUseCase_Factory implements Factory<TrackOfferShownUseCase> {
  /**
   * The three provider fields are final, set once in the constructor, and are the only state the
   * factory holds.
   */
  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public TrackOfferShownUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The providers are stored unchecked, so a null one fails only when get() calls it.
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public TrackOfferShownUseCase get() {
    // Every call builds a new use case; nothing is cached.
    return provideInstance(offersRepositoryProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static TrackOfferShownUseCase provideInstance(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Resolution order is repository, schedulers, then notifier, following Java's left-to-right
    // argument evaluation and the constructor's parameter order.
    return new TrackOfferShownUseCase(offersRepositoryProvider.get(), schedulersProvider.get(), trackingEventNotifierProvider.get());
  }

  public static TrackOfferShownUseCase_Factory create(
      Provider<OffersRepository> offersRepositoryProvider, Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // No provider is called here; resolution is deferred to get().
    return new TrackOfferShownUseCase_Factory(offersRepositoryProvider, schedulersProvider, trackingEventNotifierProvider);
  }

  public static TrackOfferShownUseCase newTrackOfferShownUseCase(OffersRepository offersRepository,
      SchedulersProvider schedulersProvider, TrackingEventNotifier trackingEventNotifier) {
    // Builds the use case from dependencies the caller has already resolved, skipping the
    // providers.
    return new TrackOfferShownUseCase(offersRepository, schedulersProvider, trackingEventNotifier);
  }
}
