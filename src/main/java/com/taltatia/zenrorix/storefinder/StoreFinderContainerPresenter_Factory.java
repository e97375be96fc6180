/*
 * Builds StoreFinderContainerPresenter objects from a TrackingEventNotifier provider and an
 * interactor provider. get() delegates to provideInstance, which resolves both providers and calls
 * the constructor, so each get() yields a new presenter. newStoreFinderContainerPresenter does the
 * same with values passed in directly.
 */
package com.taltatia.zenrorix.storefinder;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreFinderContainerPresenter_Factory implements Factory<StoreFinderContainerPresenter> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * Typed by the contract interface, so the presenter receives whichever Interactor implementation
   * this provider supplies.
   */
  private final Provider<StoreFinderContainerContract.Interactor> interactorProvider;

  public StoreFinderContainerPresenter_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<StoreFinderContainerContract.Interactor> interactorProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public StoreFinderContainerPresenter get() {
    return provideInstance(trackingEventNotifierProvider, interactorProvider);
  }

  public static StoreFinderContainerPresenter provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider, Provider<StoreFinderContainerContract.Interactor> interactorProvider) {
    // Resolves the notifier before the interactor, matching the constructor's argument order.
    return new StoreFinderContainerPresenter(trackingEventNotifierProvider.get(), interactorProvider.get());
  }

  /**
   * Stores the providers without calling them, and the returned factory can serve any number of
   * get() calls.
   */
  public static StoreFinderContainerPresenter_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<StoreFinderContainerContract.Interactor> interactorProvider) {
    return new StoreFinderContainerPresenter_Factory(trackingEventNotifierProvider, interactorProvider);
  }

  public static StoreFinderContainerPresenter newStoreFinderContainerPresenter(TrackingEventNotifier trackingEventNotifier, StoreFinderContainerContract.Interactor interactor) {
    return new StoreFinderContainerPresenter(trackingEventNotifier, interactor);
  }
}
