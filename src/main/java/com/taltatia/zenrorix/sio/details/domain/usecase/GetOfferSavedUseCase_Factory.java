/*
 * Builds GetOfferSavedUseCase from a single ShoppingListRepository provider. get() delegates to
 * provideInstance, which resolves the repository and creates a new use case each time. create()
 * wraps the provider without resolving it, and newGetOfferSavedUseCase takes an already resolved
 * repository.
 */
package com.taltatia.zenrorix.sio.details.domain.usecase;

import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfferSavedUseCase_Factory implements Factory<GetOfferSavedUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public GetOfferSavedUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public GetOfferSavedUseCase get() {
    return provideInstance(shoppingListRepositoryProvider);
  }

  public static GetOfferSavedUseCase provideInstance(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    // The repository is pulled from the provider on every call, so whatever the provider returns
    // decides whether use cases share one repository.
    return new GetOfferSavedUseCase(shoppingListRepositoryProvider.get());
  }

  public static GetOfferSavedUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    return new GetOfferSavedUseCase_Factory(shoppingListRepositoryProvider);
  }

  public static GetOfferSavedUseCase newGetOfferSavedUseCase(
      ShoppingListRepository shoppingListRepository) {
    return new GetOfferSavedUseCase(shoppingListRepository);
  }
}
