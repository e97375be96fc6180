/*
 * Supplies GetFavoritesUseCase instances through Dagger's Factory interface, with one
 * FavoriteRepository provider as the only input. get() hands off to provideInstance, which
 * resolves the repository at call time and wraps it in a new use case. create builds the factory
 * from a provider, and newGetFavoritesUseCase builds the use case from a repository the caller
 * already holds.
 */
package com.taltatia.zenrorix.favorites.domain.usecase;

import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFavoritesUseCase_Factory implements Factory<GetFavoritesUseCase> {
  private final Provider<FavoriteRepository> favoritesRepositoryProvider;

  public GetFavoritesUseCase_Factory(Provider<FavoriteRepository> favoritesRepositoryProvider) {
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
  }

  @Override
  public GetFavoritesUseCase get() {
    // Each call builds a new use case. Whether the repository inside it is shared between calls
    // depends on how its provider is bound.
    return provideInstance(favoritesRepositoryProvider);
  }

  public static GetFavoritesUseCase provideInstance(
      Provider<FavoriteRepository> favoritesRepositoryProvider) {
    return new GetFavoritesUseCase(favoritesRepositoryProvider.get());
  }

  public static GetFavoritesUseCase_Factory create(
      Provider<FavoriteRepository> favoritesRepositoryProvider) {
    return new GetFavoritesUseCase_Factory(favoritesRepositoryProvider);
  }

  public static GetFavoritesUseCase newGetFavoritesUseCase(FavoriteRepository favoritesRepository) {
    return new GetFavoritesUseCase(favoritesRepository);
  }
}
