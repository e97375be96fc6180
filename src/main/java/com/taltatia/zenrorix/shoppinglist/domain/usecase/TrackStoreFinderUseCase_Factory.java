/*
 * Builds TrackStoreFinderUseCase objects for Dagger from three providers: a tracking notifier, a
 * brochures repository and a schedulers provider. create and the constructor only store the
 * providers, so no dependency is fetched until get runs. get then hands the providers to
 * provideInstance, which calls each provider's get once and passes the results to the use case
 * constructor. Every get call therefore builds a new use case object. newTrackStoreFinderUseCase
 * skips the providers for callers that already hold the three dependencies.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackStoreFinderUseCase_Factory implements Factory<TrackStoreFinderUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public TrackStoreFinderUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public TrackStoreFinderUseCase get() {
    return provideInstance(trackingEventNotifierProvider, brochuresRepositoryProvider, schedulersProvider);
  }

  public static TrackStoreFinderUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Java evaluates these get calls left to right, in the constructor's parameter order, so an
    // exception from any provider stops the call before a use case is built.
    return new TrackStoreFinderUseCase(trackingEventNotifierProvider.get(), brochuresRepositoryProvider.get(), schedulersProvider.get());
  }

  public static TrackStoreFinderUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new TrackStoreFinderUseCase_Factory(trackingEventNotifierProvider, brochuresRepositoryProvider, schedulersProvider);
  }

  public static TrackStoreFinderUseCase newTrackStoreFinderUseCase(
      TrackingEventNotifier trackingEventNotifier, BrochuresRepository brochuresRepository,
      SchedulersProvider schedulersProvider) {
    return new TrackStoreFinderUseCase(trackingEventNotifier, brochuresRepository, schedulersProvider);
  }
}
