/*
 * Supplies GetEmptyScreenBrochuresUseCase instances for dependency injection. Each get() asks both
 * providers for a value and passes them to newInstance, which calls the constructor, so every call
 * builds a new use case. create wraps the providers into a factory. newInstance builds the use
 * case from ready values, with no providers involved.
 */
package com.taltatia.zenrorix.shelfv2.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GetEmptyScreenBrochuresUseCase_Factory implements Factory<GetEmptyScreenBrochuresUseCase> {
  private final Provider<GetShelfContentWithFavoritesUseCase> getShelfContentWithFavoritesUseCaseProvider;

  private final Provider<CoroutineScope> coroutineContextProvider;

  public GetEmptyScreenBrochuresUseCase_Factory(
      Provider<GetShelfContentWithFavoritesUseCase> getShelfContentWithFavoritesUseCaseProvider,
      Provider<CoroutineScope> coroutineContextProvider) {
    this.getShelfContentWithFavoritesUseCaseProvider = getShelfContentWithFavoritesUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetEmptyScreenBrochuresUseCase get() {
    // The provider values are passed in the constructor's parameter order: the shelf content use
    // case first, then the coroutine scope.
    return newInstance(getShelfContentWithFavoritesUseCaseProvider.get(), coroutineContextProvider.get());
  }

  public static GetEmptyScreenBrochuresUseCase_Factory create(
      Provider<GetShelfContentWithFavoritesUseCase> getShelfContentWithFavoritesUseCaseProvider,
      Provider<CoroutineScope> coroutineContextProvider) {
    return new GetEmptyScreenBrochuresUseCase_Factory(getShelfContentWithFavoritesUseCaseProvider, coroutineContextProvider);
  }

  public static GetEmptyScreenBrochuresUseCase newInstance(
      GetShelfContentWithFavoritesUseCase getShelfContentWithFavoritesUseCase,
      CoroutineScope coroutineContext) {
    return new GetEmptyScreenBrochuresUseCase(getShelfContentWithFavoritesUseCase, coroutineContext);
  }
}
