/*
 * Builds TrackOfferEngagementUseCase for Dagger from two providers, one for a
 * TrackingEventNotifier and one for a ShoppingListRepository. create stores both in a factory, and
 * get() passes them to provideInstance. provideInstance resolves each provider once and constructs
 * a new use case, so repeated get() calls yield separate instances. newTrackOfferEngagementUseCase
 * skips the providers and takes resolved dependencies.
 */
package com.taltatia.zenrorix.offers.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOfferEngagementUseCase_Factory implements Factory<TrackOfferEngagementUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public TrackOfferEngagementUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public final TrackOfferEngagementUseCase get() {
    return provideInstance(trackingEventNotifierProvider, shoppingListRepositoryProvider);
  }

  /**
   * Java evaluates arguments left to right, so the notifier provider is resolved before the
   * repository provider; if either get() throws, no use case is built.
   */
  public static TrackOfferEngagementUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new TrackOfferEngagementUseCase(
        trackingEventNotifierProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static TrackOfferEngagementUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new TrackOfferEngagementUseCase_Factory(
        trackingEventNotifierProvider, shoppingListRepositoryProvider);
  }

  /**
   * For callers that already hold both dependencies; no provider lookup takes place.
   */
  public static TrackOfferEngagementUseCase newTrackOfferEngagementUseCase(
      TrackingEventNotifier trackingEventNotifier,
      ShoppingListRepository shoppingListRepository) {
    return new TrackOfferEngagementUseCase(trackingEventNotifier, shoppingListRepository);
  }
}
