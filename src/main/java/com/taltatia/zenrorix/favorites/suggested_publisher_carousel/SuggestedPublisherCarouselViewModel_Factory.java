/*
 * Builds SuggestedPublisherCarouselViewModel. Holds providers for the use case and the favorite
 * repository. Each get() asks both providers and calls the constructor through newInstance, so
 * every call returns a new view model. create matches the constructor, and newInstance lets a
 * caller pass the dependencies directly.
 */
package com.taltatia.zenrorix.favorites.suggested_publisher_carousel;

import com.taltatia.zenrorix.favorites.suggested_publisher_carousel.domain.usecase.GetSuggestedPublishersWithoutFavoritesItemsUseCase;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestedPublisherCarouselViewModel_Factory implements Factory<SuggestedPublisherCarouselViewModel> {
  /**
   * Providers are stored so both dependencies are resolved at each get() call, not when the
   * factory is built.
   */
  private final Provider<GetSuggestedPublishersWithoutFavoritesItemsUseCase> getSuggestedPublishersWithoutFavoritesItemsUseCaseProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public SuggestedPublisherCarouselViewModel_Factory(
      Provider<GetSuggestedPublishersWithoutFavoritesItemsUseCase> getSuggestedPublishersWithoutFavoritesItemsUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.getSuggestedPublishersWithoutFavoritesItemsUseCaseProvider = getSuggestedPublishersWithoutFavoritesItemsUseCaseProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public SuggestedPublisherCarouselViewModel get() {
    // Keeping a single instance across calls is left to the ViewModelProvider that asks this
    // factory.
    return newInstance(getSuggestedPublishersWithoutFavoritesItemsUseCaseProvider.get(), favoriteRepositoryProvider.get());
  }

  public static SuggestedPublisherCarouselViewModel_Factory create(
      Provider<GetSuggestedPublishersWithoutFavoritesItemsUseCase> getSuggestedPublishersWithoutFavoritesItemsUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new SuggestedPublisherCarouselViewModel_Factory(getSuggestedPublishersWithoutFavoritesItemsUseCaseProvider, favoriteRepositoryProvider);
  }

  public static SuggestedPublisherCarouselViewModel newInstance(
      GetSuggestedPublishersWithoutFavoritesItemsUseCase getSuggestedPublishersWithoutFavoritesItemsUseCase,
      FavoriteRepository favoriteRepository) {
    return new SuggestedPublisherCarouselViewModel(getSuggestedPublishersWithoutFavoritesItemsUseCase, favoriteRepository);
  }
}
