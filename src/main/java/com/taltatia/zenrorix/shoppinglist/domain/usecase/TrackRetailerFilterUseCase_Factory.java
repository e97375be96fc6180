/*
 * Produces TrackRetailerFilterUseCase for Dagger from three providers: TrackingEventNotifier,
 * BrochuresRepository and SchedulersProvider. Creating the factory only stores them. Every get()
 * passes them to provideInstance, which resolves them in that order and calls the use case
 * constructor, yielding a new object per call. newTrackRetailerFilterUseCase provides the same
 * construction from ready instances.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackRetailerFilterUseCase_Factory implements Factory<TrackRetailerFilterUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TrackRetailerFilterUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public final TrackRetailerFilterUseCase get() {
    // Delegates to the static method so the instance path and the static path construct the use
    // case identically.
    return provideInstance(
        trackingEventNotifierProvider,
        brochuresRepositoryProvider,
        schedulersProvider);
  }

  public static TrackRetailerFilterUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The notifier is resolved first, then the repository, then the schedulers. If an earlier
    // provider throws, or was stored as null, the later ones are not queried and nothing is built.
    return new TrackRetailerFilterUseCase(
        trackingEventNotifierProvider.get(),
        brochuresRepositoryProvider.get(),
        schedulersProvider.get());
  }

  public static TrackRetailerFilterUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Returns a factory holding the three providers unresolved.
    return new TrackRetailerFilterUseCase_Factory(
        trackingEventNotifierProvider,
        brochuresRepositoryProvider,
        schedulersProvider);
  }

  public static TrackRetailerFilterUseCase newTrackRetailerFilterUseCase(
      TrackingEventNotifier trackingEventNotifier, BrochuresRepository brochuresRepository,
      SchedulersProvider schedulersProvider) {
    // Skips providers. The argument order is notifier, repository, schedulers, the same as
    // provideInstance.
    return new TrackRetailerFilterUseCase(trackingEventNotifier, brochuresRepository,
        schedulersProvider);
  }
}
