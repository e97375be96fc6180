package com.taltatia.zenrorix.shelfv2.domain.usecase;

import i.c.d;

import j.a.a;

import kotlinx.coroutines.E;

/**
 * Builds GetEmptyScreenBrochuresUseCase instances. get() asks both providers again and constructs
 * a new use case each time.
 */
public final class GetEmptyScreenBrochuresUseCase_Factory implements d<GetEmptyScreenBrochuresUseCase> {
  private final a<GetShelfContentWithFavoritesUseCase> getShelfContentWithFavoritesUseCaseProvider;

  private final a<E> coroutineContextProvider;

  public GetEmptyScreenBrochuresUseCase_Factory(
      a<GetShelfContentWithFavoritesUseCase> getShelfContentWithFavoritesUseCaseProvider,
      a<E> coroutineContextProvider) {
    this.getShelfContentWithFavoritesUseCaseProvider = getShelfContentWithFavoritesUseCaseProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public GetEmptyScreenBrochuresUseCase get() {
    return newInstance(getShelfContentWithFavoritesUseCaseProvider.get(), coroutineContextProvider.get());
  }

  public static GetEmptyScreenBrochuresUseCase_Factory create(
      a<GetShelfContentWithFavoritesUseCase> getShelfContentWithFavoritesUseCaseProvider,
      a<E> coroutineContextProvider) {
    return new GetEmptyScreenBrochuresUseCase_Factory(getShelfContentWithFavoritesUseCaseProvider, coroutineContextProvider);
  }

  /**
   * Same argument order as the use case constructor. The coroutine context comes second and is
   * handed to every shelf content request the use case makes.
   */
  public static GetEmptyScreenBrochuresUseCase newInstance(
      GetShelfContentWithFavoritesUseCase getShelfContentWithFavoritesUseCase,
      E coroutineContext) {
    return new GetEmptyScreenBrochuresUseCase(getShelfContentWithFavoritesUseCase, coroutineContext);
  }
}
