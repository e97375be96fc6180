/*
 * Builds DeleteCheckedItemsUseCase objects from three injected Providers: the shopping list
 * repository, a TrackingEventNotifier and a SchedulersProvider. get() hands the stored Providers
 * to provideInstance(), which resolves each once and constructs a new use case, so no instance
 * outlives a single get() call here. newDeleteCheckedItemsUseCase() builds one from ready
 * instances.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only Providers, never a built use case, so repeated get() calls return distinct objects.
 */
public final class DeleteCheckedItemsUseCase_Factory implements Factory<DeleteCheckedItemsUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Assigns without validating; a null Provider shows up only later, as a NullPointerException in
   * provideInstance().
   */
  public DeleteCheckedItemsUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public DeleteCheckedItemsUseCase get() {
    // Forwards to the static builder so both entry points construct identically.
    return provideInstance(
        shoppingListRepositoryProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  /**
   * Java evaluates the three get() calls left to right; a failure in one leaves the earlier ones
   * already resolved and returns nothing.
   */
  public static DeleteCheckedItemsUseCase provideInstance(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DeleteCheckedItemsUseCase(
        shoppingListRepositoryProvider.get(),
        trackingEventNotifierProvider.get(),
        schedulersProvider.get());
  }

  /**
   * Same as calling the constructor, with matching parameter order.
   */
  public static DeleteCheckedItemsUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new DeleteCheckedItemsUseCase_Factory(
        shoppingListRepositoryProvider, trackingEventNotifierProvider, schedulersProvider);
  }

  /**
   * Takes resolved dependencies directly; the repository, notifier, schedulers order matches
   * provideInstance().
   */
  public static DeleteCheckedItemsUseCase newDeleteCheckedItemsUseCase(
      ShoppingListRepository shoppingListRepository, TrackingEventNotifier trackingEventNotifier,
      SchedulersProvider schedulersProvider) {
    return new DeleteCheckedItemsUseCase(
        shoppingListRepository, trackingEventNotifier, schedulersProvider);
  }
}
