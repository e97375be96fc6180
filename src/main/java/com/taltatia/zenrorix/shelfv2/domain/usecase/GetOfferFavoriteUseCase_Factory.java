/*
 * Creates GetOfferFavoriteUseCase for Dagger. create wraps the two providers in a factory, get
 * asks both providers for their current values on every call and hands them to newInstance, and
 * newInstance just calls the use case constructor.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory that will be responsible for creating the
 * instance of {@link GetOfferFavoriteUseCase} type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOfferFavoriteUseCase_Factory implements Factory<GetOfferFavoriteUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GetOfferFavoriteUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  // Each call makes a new use case. Whether the repository and scheduler provider are shared
  // between those use cases depends on how their providers are bound.
  @Override
  public GetOfferFavoriteUseCase get() {
    return newInstance(shoppingListRepositoryProvider.get(), schedulersProvider.get());
  }

  public static GetOfferFavoriteUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetOfferFavoriteUseCase_Factory(shoppingListRepositoryProvider, schedulersProvider);
  }

  // Skips the providers entirely and passes the arguments to the constructor in the same order.
  public static GetOfferFavoriteUseCase newInstance(
      ShoppingListRepository shoppingListRepository, SchedulersProvider schedulersProvider) {
    return new GetOfferFavoriteUseCase(shoppingListRepository, schedulersProvider);
  }
}
