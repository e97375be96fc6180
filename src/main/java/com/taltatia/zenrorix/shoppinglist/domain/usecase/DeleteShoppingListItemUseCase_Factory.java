/*
 * Builds DeleteShoppingListItemUseCase objects from four injected Providers: the shopping list and
 * brochures repositories, a SchedulersProvider and a TrackingEventNotifier. The constructor or
 * create() only stores the Providers. Each get() goes through provideInstance(), which asks every
 * Provider once, in parameter order, and constructs a new use case, so separate get() calls never
 * share an object. newDeleteShoppingListItemUseCase() takes already-resolved dependencies.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no cached use case; every get() builds a new DeleteShoppingListItemUseCase.
 */
public final class DeleteShoppingListItemUseCase_Factory implements Factory<DeleteShoppingListItemUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * Assigns the four Providers without calling or checking them; a null one surfaces only later,
   * inside provideInstance().
   */
  public DeleteShoppingListItemUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public DeleteShoppingListItemUseCase get() {
    // Passes the fields in the same order the constructor received them, which provideInstance()
    // depends on.
    return provideInstance(
        shoppingListRepositoryProvider,
        brochuresRepositoryProvider,
        schedulersProvider,
        trackingEventNotifierProvider);
  }

  /**
   * The four get() calls run left to right; if the brochures Provider throws, for example, the
   * repository Provider has already been asked and nothing is returned.
   */
  public static DeleteShoppingListItemUseCase provideInstance(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new DeleteShoppingListItemUseCase(
        shoppingListRepositoryProvider.get(),
        brochuresRepositoryProvider.get(),
        schedulersProvider.get(),
        trackingEventNotifierProvider.get());
  }

  /**
   * Static alternative to new, with parameters in the same order.
   */
  public static DeleteShoppingListItemUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new DeleteShoppingListItemUseCase_Factory(
        shoppingListRepositoryProvider,
        brochuresRepositoryProvider,
        schedulersProvider,
        trackingEventNotifierProvider);
  }

  /**
   * Uses the given instances as they are, without Provider lookups; schedulers precede the
   * tracking notifier, matching provideInstance().
   */
  public static DeleteShoppingListItemUseCase newDeleteShoppingListItemUseCase(
      ShoppingListRepository shoppingListRepository, BrochuresRepository brochuresRepository,
      SchedulersProvider schedulersProvider, TrackingEventNotifier trackingEventNotifier) {
    return new DeleteShoppingListItemUseCase(
        shoppingListRepository,
        brochuresRepository,
        schedulersProvider,
        trackingEventNotifier);
  }
}
