/*
 * Creates ToggleAddItemToShoppingListUseCase for Dagger from six providers. Three supply
 * repositories (brochures, offers, shopping list), two supply the sibling
 * AddShoppingListItemUseCase and DeleteShoppingListItemUseCase, and one supplies
 * SchedulersProvider. The constructor and create store the providers untouched. Each get() passes
 * them to provideInstance, which resolves all six in declaration order and constructs a new use
 * case. newToggleAddItemToShoppingListUseCase is the provider-free path for callers that hold all
 * six objects.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleAddItemToShoppingListUseCase_Factory implements Factory<ToggleAddItemToShoppingListUseCase> {
  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  /**
   * This provider and the next one yield other use cases rather than repositories. Building one
   * toggle use case therefore also resolves an add use case and a delete use case on every get().
   */
  private final Provider<AddShoppingListItemUseCase> addShoppingListItemUseCaseProvider;

  private final Provider<DeleteShoppingListItemUseCase> deleteShoppingListItemUseCaseProvider;

  /**
   * The field name drops the word Provider that the other fields carry, because the dependency
   * type is itself named SchedulersProvider.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  public ToggleAddItemToShoppingListUseCase_Factory(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AddShoppingListItemUseCase> addShoppingListItemUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteShoppingListItemUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.addShoppingListItemUseCaseProvider = addShoppingListItemUseCaseProvider;
    this.deleteShoppingListItemUseCaseProvider = deleteShoppingListItemUseCaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public final ToggleAddItemToShoppingListUseCase get() {
    // Each call yields a separate toggle use case. Whether its add and delete use cases are shared
    // with other objects depends on how those providers are bound.
    return provideInstance(
        brochuresRepositoryProvider,
        offersRepositoryProvider,
        shoppingListRepositoryProvider,
        addShoppingListItemUseCaseProvider,
        deleteShoppingListItemUseCaseProvider,
        schedulersProvider);
  }

  public static ToggleAddItemToShoppingListUseCase provideInstance(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AddShoppingListItemUseCase> addShoppingListItemUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteShoppingListItemUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The providers are queried in order: brochures, offers, shopping list, add, delete,
    // schedulers. A failure or a null provider at any step stops the build, and the providers
    // after it are never called.
    return new ToggleAddItemToShoppingListUseCase(
        brochuresRepositoryProvider.get(),
        offersRepositoryProvider.get(),
        shoppingListRepositoryProvider.get(),
        addShoppingListItemUseCaseProvider.get(),
        deleteShoppingListItemUseCaseProvider.get(),
        schedulersProvider.get());
  }

  public static ToggleAddItemToShoppingListUseCase_Factory create(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<AddShoppingListItemUseCase> addShoppingListItemUseCaseProvider,
      Provider<DeleteShoppingListItemUseCase> deleteShoppingListItemUseCaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // Returns a factory that holds the providers without resolving any of them.
    return new ToggleAddItemToShoppingListUseCase_Factory(
        brochuresRepositoryProvider,
        offersRepositoryProvider,
        shoppingListRepositoryProvider,
        addShoppingListItemUseCaseProvider,
        deleteShoppingListItemUseCaseProvider,
        schedulersProvider);
  }

  public static ToggleAddItemToShoppingListUseCase newToggleAddItemToShoppingListUseCase(
      BrochuresRepository brochuresRepository,
      OffersRepository offersRepository,
      ShoppingListRepository shoppingListRepository,
      AddShoppingListItemUseCase addShoppingListItemUseCase,
      DeleteShoppingListItemUseCase deleteShoppingListItemUseCase,
      SchedulersProvider schedulersProvider) {
    // Builds directly from ready dependencies. The argument order matches provideInstance and must
    // keep matching the use case constructor.
    return new ToggleAddItemToShoppingListUseCase(
        brochuresRepository,
        offersRepository,
        shoppingListRepository,
        addShoppingListItemUseCase,
        deleteShoppingListItemUseCase,
        schedulersProvider);
  }
}
