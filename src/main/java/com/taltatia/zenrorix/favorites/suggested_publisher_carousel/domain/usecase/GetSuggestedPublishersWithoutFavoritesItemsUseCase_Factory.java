/*
 * Supplies instances of the suggested-publishers use case by holding one provider per constructor
 * dependency and resolving them only when an instance is requested. The suggested-publishers
 * repository, the favorites repository and the coroutine context provider are passed to the use
 * case's constructor in that order.
 */
package com.taltatia.zenrorix.favorites.suggested_publisher_carousel.domain.usecase;

import com.taltatia.common.coroutines.CoroutineContextProvider;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.repository.suggested_publishers.SuggestedPublishersRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSuggestedPublishersWithoutFavoritesItemsUseCase_Factory implements Factory<GetSuggestedPublishersWithoutFavoritesItemsUseCase> {
  /**
   * Providers are stored unresolved, so building this factory does not yet create any repository.
   */
  private final Provider<SuggestedPublishersRepository> suggestedPublishersRepositoryProvider;

  private final Provider<FavoriteRepository> favoritesRepositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  public GetSuggestedPublishersWithoutFavoritesItemsUseCase_Factory(Provider<SuggestedPublishersRepository> suggestedPublishersRepositoryProvider, Provider<FavoriteRepository> favoritesRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.suggestedPublishersRepositoryProvider = suggestedPublishersRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetSuggestedPublishersWithoutFavoritesItemsUseCase get() {
    // Each call asks all three providers at call time and builds a new use case; whether the
    // dependencies themselves are shared depends on how those providers are bound.
    return newInstance(suggestedPublishersRepositoryProvider.get(), favoritesRepositoryProvider.get(), coroutineContextProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static GetSuggestedPublishersWithoutFavoritesItemsUseCase_Factory create(Provider<SuggestedPublishersRepository> suggestedPublishersRepositoryProvider, Provider<FavoriteRepository> favoritesRepositoryProvider, Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new GetSuggestedPublishersWithoutFavoritesItemsUseCase_Factory(suggestedPublishersRepositoryProvider, favoritesRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Builds the use case from already-resolved dependencies, skipping providers entirely.
   */
  public static GetSuggestedPublishersWithoutFavoritesItemsUseCase newInstance(SuggestedPublishersRepository suggestedPublishersRepository, FavoriteRepository favoritesRepository, CoroutineContextProvider coroutineContextProvider) {
    return new GetSuggestedPublishersWithoutFavoritesItemsUseCase(suggestedPublishersRepository, favoritesRepository, coroutineContextProvider);
  }
}
