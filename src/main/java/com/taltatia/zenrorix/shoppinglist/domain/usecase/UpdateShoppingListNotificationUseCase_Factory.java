/*
 * Supplies UpdateShoppingListNotificationUseCase objects for Dagger from four providers: the
 * shopping list repository, the schedulers provider, the brochures repository and the tracking
 * notifier. The factory keeps the providers unresolved. Each get call goes through
 * provideInstance, which pulls one value from every provider and constructs a new use case. create
 * wires the factory from providers, and newUpdateShoppingListNotificationUseCase builds straight
 * from ready instances. The parameter order here differs from the store finder factory, with the
 * repository first and the notifier last, and it must match the use case constructor.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateShoppingListNotificationUseCase_Factory implements Factory<UpdateShoppingListNotificationUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * Only stores the providers; calling their get here would fetch dependencies before any use case
   * is requested.
   */
  public UpdateShoppingListNotificationUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  @Override
  public UpdateShoppingListNotificationUseCase get() {
    return provideInstance(shoppingListRepositoryProvider, schedulersProvider, brochuresRepositoryProvider, trackingEventNotifierProvider);
  }

  public static UpdateShoppingListNotificationUseCase provideInstance(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // The get calls run left to right, so the shopping list repository is fetched first, and an
    // exception from any provider aborts before the constructor runs.
    return new UpdateShoppingListNotificationUseCase(shoppingListRepositoryProvider.get(), schedulersProvider.get(), brochuresRepositoryProvider.get(), trackingEventNotifierProvider.get());
  }

  public static UpdateShoppingListNotificationUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new UpdateShoppingListNotificationUseCase_Factory(shoppingListRepositoryProvider, schedulersProvider, brochuresRepositoryProvider, trackingEventNotifierProvider);
  }

  public static UpdateShoppingListNotificationUseCase newUpdateShoppingListNotificationUseCase(
      ShoppingListRepository shoppingListRepository, SchedulersProvider schedulersProvider,
      BrochuresRepository brochuresRepository, TrackingEventNotifier trackingEventNotifier) {
    // Takes the dependencies as given, with no provider lookup, so the caller decides which
    // instances are shared.
    return new UpdateShoppingListNotificationUseCase(shoppingListRepository, schedulersProvider, brochuresRepository, trackingEventNotifier);
  }
}
