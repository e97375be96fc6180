/*
 * Builds AddShoppingListItemUseCase objects from six injected Providers: the shopping list,
 * brochures and offers repositories, a SchedulersProvider, a TrackingEventNotifier and a
 * CheckItemUseCase. The constructor or create() stores the Providers once without calling them.
 * Each get() passes them to provideInstance(), which pulls one value from every Provider and calls
 * the use case constructor, so each get() returns a new object. newAddShoppingListItemUseCase()
 * skips the Providers for callers that already hold the six instances.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps no built instance, so any reuse of one AddShoppingListItemUseCase has to come from how
 * this factory is held or scoped by its caller.
 */
public final class AddShoppingListItemUseCase_Factory implements Factory<AddShoppingListItemUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * Asked again on every get(); if this Provider is a CheckItemUseCase_Factory, each
   * AddShoppingListItemUseCase gets its own newly built CheckItemUseCase with that factory's five
   * dependencies.
   */
  private final Provider<CheckItemUseCase> checkItemUseCaseProvider;

  /**
   * Performs no null checks, so a null Provider passes here and fails later as a
   * NullPointerException inside provideInstance().
   */
  public AddShoppingListItemUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<CheckItemUseCase> checkItemUseCaseProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.checkItemUseCaseProvider = checkItemUseCaseProvider;
  }

  @Override
  public AddShoppingListItemUseCase get() {
    // Shares its construction path with static callers by handing the stored Providers to
    // provideInstance().
    return provideInstance(
        shoppingListRepositoryProvider,
        brochuresRepositoryProvider,
        offersRepositoryProvider,
        schedulersProvider,
        trackingEventNotifierProvider,
        checkItemUseCaseProvider);
  }

  /**
   * Java evaluates the get() calls left to right in parameter order; if one throws, the earlier
   * Providers have already run and no use case is built.
   */
  public static AddShoppingListItemUseCase provideInstance(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<CheckItemUseCase> checkItemUseCaseProvider) {
    return new AddShoppingListItemUseCase(
        shoppingListRepositoryProvider.get(),
        brochuresRepositoryProvider.get(),
        offersRepositoryProvider.get(),
        schedulersProvider.get(),
        trackingEventNotifierProvider.get(),
        checkItemUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameter order, for callers that wire
   * factories without using new.
   */
  public static AddShoppingListItemUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<CheckItemUseCase> checkItemUseCaseProvider) {
    return new AddShoppingListItemUseCase_Factory(
        shoppingListRepositoryProvider,
        brochuresRepositoryProvider,
        offersRepositoryProvider,
        schedulersProvider,
        trackingEventNotifierProvider,
        checkItemUseCaseProvider);
  }

  /**
   * Builds the use case directly from ready instances with no Provider lookups, in the same
   * constructor order that provideInstance() uses.
   */
  public static AddShoppingListItemUseCase newAddShoppingListItemUseCase(
      ShoppingListRepository shoppingListRepository, BrochuresRepository brochuresRepository,
      OffersRepository offersRepository, SchedulersProvider schedulersProvider,
      TrackingEventNotifier trackingEventNotifier, CheckItemUseCase checkItemUseCase) {
    return new AddShoppingListItemUseCase(
        shoppingListRepository,
        brochuresRepository,
        offersRepository,
        schedulersProvider,
        trackingEventNotifier,
        checkItemUseCase);
  }
}
