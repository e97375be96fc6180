/*
 * Supplies GetShelfContentWithFavoritesUseCase to Dagger from a shelf content use case and a
 * favorites use case. get resolves both providers on each call, and newInstance passes them to the
 * constructor.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import com.taltatia.zenrorix.favorites.domain.usecase.GetFavoritesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetShelfContentWithFavoritesUseCase_Factory implements Factory<GetShelfContentWithFavoritesUseCase> {
  // Can be backed by GetShelfContentUseCase_Factory. In that case each get here also builds a new
  // GetShelfContentUseCase with all twelve of its dependencies.
  private final Provider<GetShelfContentUseCase> getShelfContentUseCaseProvider;

  private final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  public GetShelfContentWithFavoritesUseCase_Factory(
      Provider<GetShelfContentUseCase> getShelfContentUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider) {
    this.getShelfContentUseCaseProvider = getShelfContentUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
  }

  // Asks for the shelf content use case before the favorites use case, so a throw from the first
  // leaves the second unrequested.
  @Override
  public GetShelfContentWithFavoritesUseCase get() {
    return newInstance(getShelfContentUseCaseProvider.get(), getFavoritesUseCaseProvider.get());
  }

  public static GetShelfContentWithFavoritesUseCase_Factory create(
      Provider<GetShelfContentUseCase> getShelfContentUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider) {
    return new GetShelfContentWithFavoritesUseCase_Factory(getShelfContentUseCaseProvider, getFavoritesUseCaseProvider);
  }

  public static GetShelfContentWithFavoritesUseCase newInstance(
      GetShelfContentUseCase getShelfContentUseCase, GetFavoritesUseCase getFavoritesUseCase) {
    return new GetShelfContentWithFavoritesUseCase(getShelfContentUseCase, getFavoritesUseCase);
  }
}
