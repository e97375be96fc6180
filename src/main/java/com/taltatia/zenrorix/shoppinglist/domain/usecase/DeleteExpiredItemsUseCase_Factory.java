/*
 * Builds DeleteExpiredItemsUseCase objects from three injected Providers: the shopping list
 * repository, a TrackingEventNotifier and a SchedulersProvider. The Providers are kept in final
 * fields; each get() passes them to provideInstance(), which reads every Provider once and calls
 * the use case constructor, producing a new instance per call. newDeleteExpiredItemsUseCase()
 * takes ready instances instead.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores no product, so sharing one DeleteExpiredItemsUseCase depends on how callers hold the
 * result.
 */
public final class DeleteExpiredItemsUseCase_Factory implements Factory<DeleteExpiredItemsUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * No Provider is called or null-checked here; problems appear only when get() runs.
   */
  public DeleteExpiredItemsUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DeleteExpiredItemsUseCase get() {
    // Keeps a single construction routine by reusing the static provideInstance().
    return provideInstance(
        shoppingListRepositoryProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  /**
   * Resolves the three Providers in parameter order; an exception from any one propagates and no
   * use case is created.
   */
  public static DeleteExpiredItemsUseCase provideInstance(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DeleteExpiredItemsUseCase(
        shoppingListRepositoryProvider.get(),
        trackingEventNotifierProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Static counterpart of the constructor; same arguments, same order.
   */
  public static DeleteExpiredItemsUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DeleteExpiredItemsUseCase_Factory(
        shoppingListRepositoryProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  /**
   * Constructs from given instances with no Provider calls, in the constructor's repository,
   * notifier, schedulers order.
   */
  public static DeleteExpiredItemsUseCase newDeleteExpiredItemsUseCase(
      ShoppingListRepository shoppingListRepository, TrackingEventNotifier trackingEventNotifier,
      SchedulersProvider schedulersProvider) {
    return new DeleteExpiredItemsUseCase(
        shoppingListRepository, trackingEventNotifier, schedulersProvider);
  }
}
