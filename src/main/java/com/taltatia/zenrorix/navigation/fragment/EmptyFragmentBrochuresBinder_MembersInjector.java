/*
 * Fills the four public dependency fields of an EmptyFragmentBrochuresBinder from four providers.
 * injectMembers pulls one value from each provider per call and hands it to a static setter, which
 * writes the field directly and skips the binder's null-checking setters. The static setters can
 * also be called alone to set a single field.
 */
package com.taltatia.zenrorix.navigation.fragment;

import com.taltatia.images.ImageLoader;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;
import com.taltatia.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyFragmentBrochuresBinder_MembersInjector implements MembersInjector<EmptyFragmentBrochuresBinder> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public EmptyFragmentBrochuresBinder_MembersInjector(Provider<AppSettings> appSettingsProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
  }

  /**
   * Static entry point that simply wraps the constructor, taking the providers in the same order.
   */
  public static MembersInjector<EmptyFragmentBrochuresBinder> create(Provider<AppSettings> appSettingsProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    return new EmptyFragmentBrochuresBinder_MembersInjector(appSettingsProvider, favoriteRepositoryProvider, imageLoaderProvider, trackBrochureImpressionUseCaseProvider);
  }

  @Override
  public void injectMembers(EmptyFragmentBrochuresBinder instance) {
    injectAppSettings(instance, appSettingsProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectTrackBrochureImpressionUseCase(instance, trackBrochureImpressionUseCaseProvider.get());
  }

  /**
   * Writes the public field directly, so a null value would be stored and the binder's getter
   * would later throw as if injection had never run.
   */
  public static void injectAppSettings(EmptyFragmentBrochuresBinder instance,
      AppSettings appSettings) {
    instance.appSettings = appSettings;
  }

  public static void injectFavoriteRepository(EmptyFragmentBrochuresBinder instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectImageLoader(EmptyFragmentBrochuresBinder instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectTrackBrochureImpressionUseCase(EmptyFragmentBrochuresBinder instance,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase) {
    instance.trackBrochureImpressionUseCase = trackBrochureImpressionUseCase;
  }
}
