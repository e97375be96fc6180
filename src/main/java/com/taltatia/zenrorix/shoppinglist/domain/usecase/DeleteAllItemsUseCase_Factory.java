/*
 * Builds DeleteAllItemsUseCase objects from three injected Providers: the shopping list
 * repository, a TrackingEventNotifier and a SchedulersProvider, in that order. get() passes the
 * stored Providers to provideInstance(), which resolves each once and constructs a fresh use case
 * per call. newDeleteAllItemsUseCase() does the same from ready instances.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no instance between calls; every get() makes a new DeleteAllItemsUseCase.
 */
public final class DeleteAllItemsUseCase_Factory implements Factory<DeleteAllItemsUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Stores the Providers unchecked; a null one fails only when get() resolves it.
   */
  public DeleteAllItemsUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DeleteAllItemsUseCase get() {
    // Delegates so that instance and static construction share one path.
    return provideInstance(
        shoppingListRepositoryProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  /**
   * Resolves repository, notifier and schedulers left to right; if one throws, nothing is built.
   */
  public static DeleteAllItemsUseCase provideInstance(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DeleteAllItemsUseCase(
        shoppingListRepositoryProvider.get(),
        trackingEventNotifierProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static equivalent of the constructor, with the same parameter order.
   */
  public static DeleteAllItemsUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DeleteAllItemsUseCase_Factory(
        shoppingListRepositoryProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  /**
   * Bypasses Provider lookups and uses the given instances directly, in the order the use case
   * constructor expects.
   */
  public static DeleteAllItemsUseCase newDeleteAllItemsUseCase(
      ShoppingListRepository shoppingListRepository, TrackingEventNotifier trackingEventNotifier,
      SchedulersProvider schedulersProvider) {
    return new DeleteAllItemsUseCase(
        shoppingListRepository, trackingEventNotifier, schedulersProvider);
  }
}
