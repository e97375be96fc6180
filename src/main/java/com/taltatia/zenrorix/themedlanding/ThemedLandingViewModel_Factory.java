/*
 * Builds ThemedLandingViewModel instances from seven Dagger providers of use cases, a favorites
 * repository and a tracking notifier. create or the constructor keeps the providers. get resolves
 * all seven through provideInstance and calls the view model constructor, so each get yields a new
 * view model. newThemedLandingViewModel takes dependencies that are already resolved, for callers
 * that hold the objects rather than providers.
 */
package com.taltatia.zenrorix.themedlanding;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.favorites.domain.usecase.GetFavoritesUseCase;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetDefaultThemeConfigUseCase;
import com.taltatia.zenrorix.themedlanding.domain.usecase.GetThemeConfigUseCase;
import com.taltatia.zenrorix.themedlanding.domain.usecase.TrackThemedLandingPageViewedUseCase;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThemedLandingViewModel_Factory implements Factory<ThemedLandingViewModel> {
  /**
   * The providers are kept unresolved, so constructing the factory creates none of the
   * dependencies; they are resolved only inside provideInstance.
   */
  private final Provider<GetDefaultThemeConfigUseCase> getDefaultThemeConfigUseCaseProvider;

  private final Provider<GetThemeConfigUseCase> getThemeConfigUseCaseProvider;

  private final Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  private final Provider<TrackThemedLandingPageViewedUseCase>
      trackThemedLandingPageViewedUseCaseProvider;

  /**
   * Last constructor argument of the view model, resolved after the six use case and repository
   * providers.
   */
  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  public ThemedLandingViewModel_Factory(
      Provider<GetDefaultThemeConfigUseCase> getDefaultThemeConfigUseCaseProvider,
      Provider<GetThemeConfigUseCase> getThemeConfigUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<TrackThemedLandingPageViewedUseCase> trackThemedLandingPageViewedUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    this.getDefaultThemeConfigUseCaseProvider = getDefaultThemeConfigUseCaseProvider;
    this.getThemeConfigUseCaseProvider = getThemeConfigUseCaseProvider;
    this.getFavoritesUseCaseProvider = getFavoritesUseCaseProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
    this.trackThemedLandingPageViewedUseCaseProvider = trackThemedLandingPageViewedUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
  }

  /**
   * No caching happens here, so two calls give two view models. The dependencies inside may still
   * be shared if their providers are scoped.
   */
  @Override
  public ThemedLandingViewModel get() {
    return provideInstance(
        getDefaultThemeConfigUseCaseProvider,
        getThemeConfigUseCaseProvider,
        getFavoritesUseCaseProvider,
        favoriteRepositoryProvider,
        trackBrochureImpressionUseCaseProvider,
        trackThemedLandingPageViewedUseCaseProvider,
        trackingEventNotifierProvider);
  }

  /**
   * Passes the provider results to the constructor, and a provider that throws stops construction
   * so no view model is created. The argument order must match the ThemedLandingViewModel
   * constructor; all seven types differ, so a mismatch fails to compile.
   */
  public static ThemedLandingViewModel provideInstance(
      Provider<GetDefaultThemeConfigUseCase> getDefaultThemeConfigUseCaseProvider,
      Provider<GetThemeConfigUseCase> getThemeConfigUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<TrackThemedLandingPageViewedUseCase> trackThemedLandingPageViewedUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    // Java evaluates these get calls left to right, so the default theme config use case is
    // resolved first and the tracking notifier last.
    return new ThemedLandingViewModel(
        getDefaultThemeConfigUseCaseProvider.get(),
        getThemeConfigUseCaseProvider.get(),
        getFavoritesUseCaseProvider.get(),
        favoriteRepositoryProvider.get(),
        trackBrochureImpressionUseCaseProvider.get(),
        trackThemedLandingPageViewedUseCaseProvider.get(),
        trackingEventNotifierProvider.get());
  }

  /**
   * Only wraps the providers, and nothing is resolved until get is called.
   */
  public static ThemedLandingViewModel_Factory create(
      Provider<GetDefaultThemeConfigUseCase> getDefaultThemeConfigUseCaseProvider,
      Provider<GetThemeConfigUseCase> getThemeConfigUseCaseProvider,
      Provider<GetFavoritesUseCase> getFavoritesUseCaseProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<TrackThemedLandingPageViewedUseCase> trackThemedLandingPageViewedUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider) {
    return new ThemedLandingViewModel_Factory(
        getDefaultThemeConfigUseCaseProvider,
        getThemeConfigUseCaseProvider,
        getFavoritesUseCaseProvider,
        favoriteRepositoryProvider,
        trackBrochureImpressionUseCaseProvider,
        trackThemedLandingPageViewedUseCaseProvider,
        trackingEventNotifierProvider);
  }

  /**
   * Skips providers entirely and passes its arguments straight to the constructor; nothing in this
   * method checks them for null.
   */
  public static ThemedLandingViewModel newThemedLandingViewModel(
      GetDefaultThemeConfigUseCase getDefaultThemeConfigUseCase,
      GetThemeConfigUseCase getThemeConfigUseCase,
      GetFavoritesUseCase getFavoritesUseCase,
      FavoriteRepository favoriteRepository,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase,
      TrackThemedLandingPageViewedUseCase trackThemedLandingPageViewedUseCase,
      TrackingEventNotifier trackingEventNotifier) {
    return new ThemedLandingViewModel(
        getDefaultThemeConfigUseCase,
        getThemeConfigUseCase,
        getFavoritesUseCase,
        favoriteRepository,
        trackBrochureImpressionUseCase,
        trackThemedLandingPageViewedUseCase,
        trackingEventNotifier);
  }
}
