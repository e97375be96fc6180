/*
 * Dagger factory for GetShoppingListItemsUseCase, whose only dependency is a
 * ShoppingListRepository provider. That provider is stored at construction and queried once on
 * each get(), through provideInstance.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingListItemsUseCase_Factory implements Factory<GetShoppingListItemsUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  public GetShoppingListItemsUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
  }

  @Override
  public final GetShoppingListItemsUseCase get() {
    return provideInstance(shoppingListRepositoryProvider);
  }

  public static GetShoppingListItemsUseCase provideInstance(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    // Each call creates a new use case. Whether the repository inside it is shared between calls
    // is decided by the provider, not here.
    return new GetShoppingListItemsUseCase(shoppingListRepositoryProvider.get());
  }

  public static GetShoppingListItemsUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider) {
    // Stores the provider without querying it.
    return new GetShoppingListItemsUseCase_Factory(shoppingListRepositoryProvider);
  }

  public static GetShoppingListItemsUseCase newGetShoppingListItemsUseCase(
      ShoppingListRepository shoppingListRepository) {
    // Builds the use case from a repository the caller already holds, with no provider involved.
    return new GetShoppingListItemsUseCase(shoppingListRepository);
  }
}
