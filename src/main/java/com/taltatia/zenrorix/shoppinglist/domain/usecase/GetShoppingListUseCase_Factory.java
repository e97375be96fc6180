/*
 * Supplies GetShoppingListUseCase to Dagger by combining a ShoppingListRepository with two
 * mappers, ShoppingListDatabaseToViewModelMapper and GroupCheckedItemsMapper. The three providers
 * are stored at construction and resolved together on each get(), by way of provideInstance. The
 * result is always a new use case object. newGetShoppingListUseCase offers the same construction
 * for callers holding ready instances.
 */
package com.taltatia.zenrorix.shoppinglist.domain.usecase;

import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.GroupCheckedItemsMapper;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.ShoppingListDatabaseToViewModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetShoppingListUseCase_Factory implements Factory<GetShoppingListUseCase> {
  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ShoppingListDatabaseToViewModelMapper> shoppingListDatabaseToViewModelMapperProvider;

  private final Provider<GroupCheckedItemsMapper> groupCheckedItemsMapperProvider;

  public GetShoppingListUseCase_Factory(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListDatabaseToViewModelMapper> shoppingListDatabaseToViewModelMapperProvider,
      Provider<GroupCheckedItemsMapper> groupCheckedItemsMapperProvider) {
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.shoppingListDatabaseToViewModelMapperProvider = shoppingListDatabaseToViewModelMapperProvider;
    this.groupCheckedItemsMapperProvider = groupCheckedItemsMapperProvider;
  }

  @Override
  public final GetShoppingListUseCase get() {
    // Delegates so that injection through this factory and static use of provideInstance share one
    // construction path.
    return provideInstance(
        shoppingListRepositoryProvider,
        shoppingListDatabaseToViewModelMapperProvider,
        groupCheckedItemsMapperProvider);
  }

  public static GetShoppingListUseCase provideInstance(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListDatabaseToViewModelMapper> shoppingListDatabaseToViewModelMapperProvider,
      Provider<GroupCheckedItemsMapper> groupCheckedItemsMapperProvider) {
    // The repository provider is queried first, then the two mappers. If an earlier provider
    // throws, the later ones are never queried. A null provider fails here with a
    // NullPointerException rather than when the factory is made.
    return new GetShoppingListUseCase(
        shoppingListRepositoryProvider.get(),
        shoppingListDatabaseToViewModelMapperProvider.get(),
        groupCheckedItemsMapperProvider.get());
  }

  public static GetShoppingListUseCase_Factory create(
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ShoppingListDatabaseToViewModelMapper> shoppingListDatabaseToViewModelMapperProvider,
      Provider<GroupCheckedItemsMapper> groupCheckedItemsMapperProvider) {
    // Only wraps the three providers. Nothing is resolved until get() is called on the returned
    // factory.
    return new GetShoppingListUseCase_Factory(
        shoppingListRepositoryProvider,
        shoppingListDatabaseToViewModelMapperProvider,
        groupCheckedItemsMapperProvider);
  }

  public static GetShoppingListUseCase newGetShoppingListUseCase(
      ShoppingListRepository shoppingListRepository,
      ShoppingListDatabaseToViewModelMapper shoppingListDatabaseToViewModelMapper,
      GroupCheckedItemsMapper groupCheckedItemsMapper) {
    // Skips providers entirely. The caller is responsible for passing the repository and both
    // mappers in this order.
    return new GetShoppingListUseCase(
        shoppingListRepository,
        shoppingListDatabaseToViewModelMapper,
        groupCheckedItemsMapper);
  }
}
