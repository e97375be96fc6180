/*
 * Supplies ToggleFavoriteUseCase to Dagger from a single FavoriteRepository provider. The provider
 * is stored unresolved. Each get() resolves it through provideInstance and constructs a new use
 * case around the returned repository.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase;

import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ToggleFavoriteUseCase_Factory implements Factory<ToggleFavoriteUseCase> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  public ToggleFavoriteUseCase_Factory(Provider<FavoriteRepository> favoriteRepositoryProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
  }

  @Override
  public ToggleFavoriteUseCase get() {
    return provideInstance(favoriteRepositoryProvider);
  }

  /**
   * Asks the provider for the repository on every call. Whether use cases share one repository
   * therefore depends on the provider passed in.
   */
  public static ToggleFavoriteUseCase provideInstance(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new ToggleFavoriteUseCase(favoriteRepositoryProvider.get());
  }

  public static ToggleFavoriteUseCase_Factory create(
      Provider<FavoriteRepository> favoriteRepositoryProvider) {
    return new ToggleFavoriteUseCase_Factory(favoriteRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository the caller already holds.
   */
  public static ToggleFavoriteUseCase newToggleFavoriteUseCase(
      FavoriteRepository favoriteRepository) {
    return new ToggleFavoriteUseCase(favoriteRepository);
  }
}
