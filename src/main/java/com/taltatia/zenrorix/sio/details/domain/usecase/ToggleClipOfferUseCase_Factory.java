/*
 * Builds ToggleClipOfferUseCase from two dependencies: a ToggleAddItemToShoppingListUseCase and a
 * TrackingEventNotifier. The factory holds a Provider for each and resolves both on every get()
 * through provideInstance, so each call yields a new use case. create() defers all resolution, and
 * newToggleClipOfferUseCase takes already built dependencies. Unlike the repository-backed
 * factories beside it, the first dependency here is itself a use case.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleClipOfferUseCase_Factory implements Factory<ToggleClipOfferUseCase> {
  /**
   * Both provider fields are final and set once in the constructor, so the factory carries no
   * other state between calls.
   */
  private final Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public ToggleClipOfferUseCase_Factory(
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Providers are stored without checks, so a null only fails later, when get() calls it.
    this.toggleAddItemToShoppingListUseCaseProvider = toggleAddItemToShoppingListUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public ToggleClipOfferUseCase get() {
    return provideInstance(toggleAddItemToShoppingListUseCaseProvider, trackingEventNotifierProvider);
  }

  public static ToggleClipOfferUseCase provideInstance(
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The shopping list toggle use case is resolved first and the tracking notifier second, in the
    // same order the constructor expects.
    return new ToggleClipOfferUseCase(toggleAddItemToShoppingListUseCaseProvider.get(), trackingEventNotifierProvider.get());
  }

  public static ToggleClipOfferUseCase_Factory create(
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new ToggleClipOfferUseCase_Factory(toggleAddItemToShoppingListUseCaseProvider, trackingEventNotifierProvider);
  }

  public static ToggleClipOfferUseCase newToggleClipOfferUseCase(
      ToggleAddItemToShoppingListUseCase toggleAddItemToShoppingListUseCase,
      TrackingEventNotifier trackingEventNotifier) {
    // Direct construction path that skips the providers; both arguments are passed straight
    // through.
    return new ToggleClipOfferUseCase(toggleAddItemToShoppingListUseCase, trackingEventNotifier);
  }
}
