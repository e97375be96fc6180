/*
 * Supplies TrackOfferImpressionUseCase to Dagger, combining a TrackingEventNotifier provider and a
 * ShoppingListRepository provider kept as final fields. Each get() call goes through
 * provideInstance, which resolves both providers and constructs a new use case, so no instance is
 * reused between calls. create wraps the providers in a factory, while
 * newTrackOfferImpressionUseCase builds directly from dependencies the caller already resolved.
 */
package com.taltatia.zenrorix.offers.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOfferImpressionUseCase_Factory implements Factory<TrackOfferImpressionUseCase> {
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public TrackOfferImpressionUseCase_Factory(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public final TrackOfferImpressionUseCase get() {
    return provideInstance(trackingEventNotifierProvider, shoppingListRepositoryProvider);
  }

  /**
   * The notifier is fetched first and the repository second, following left-to-right argument
   * evaluation; an exception from either provider stops construction.
   */
  public static TrackOfferImpressionUseCase provideInstance(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new TrackOfferImpressionUseCase(
        trackingEventNotifierProvider.get(), shoppingListRepositoryProvider.get());
  }

  public static TrackOfferImpressionUseCase_Factory create(
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new TrackOfferImpressionUseCase_Factory(
        trackingEventNotifierProvider, shoppingListRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller decides which notifier and repository instances
   * the use case receives.
   */
  public static TrackOfferImpressionUseCase newTrackOfferImpressionUseCase(
      TrackingEventNotifier trackingEventNotifier,
      ShoppingListRepository shoppingListRepository) {
    return new TrackOfferImpressionUseCase(trackingEventNotifier, shoppingListRepository);
  }
}
