/*
 * Dagger members injector that fills four fields of an already created CardBinder: settings
 * storage, favorite repository, Picasso image loader and the brochure impression tracking use
 * case. injectMembers resolves each provider and writes the result through a static per-field
 * setter. Those setters assign the fields directly, so the fields cannot be private. The static
 * setters also work on their own to set a single field.
 */
package com.taltatia.zenrorix.navigation.fragment;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardBinder_MembersInjector implements MembersInjector<CardBinder> {
  private final Provider<SettingsStorage> settingsProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  public CardBinder_MembersInjector(Provider<SettingsStorage> settingsProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<Picasso> picassoProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    this.settingsProvider = settingsProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.picassoProvider = picassoProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
  }

  public static MembersInjector<CardBinder> create(Provider<SettingsStorage> settingsProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<Picasso> picassoProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider) {
    return new CardBinder_MembersInjector(settingsProvider, favoriteRepositoryProvider, picassoProvider, trackBrochureImpressionUseCaseProvider);
  }

  /**
   * Fields are set in a fixed order. If a provider throws, the fields set before it keep their new
   * values and the rest stay as they were.
   */
  @Override
  public void injectMembers(CardBinder instance) {
    injectSettings(instance, settingsProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectPicasso(instance, picassoProvider.get());
    injectTrackBrochureImpressionUseCase(instance, trackBrochureImpressionUseCaseProvider.get());
  }

  /**
   * Plain assignment with no null check, so passing null clears the field.
   */
  public static void injectSettings(CardBinder instance, SettingsStorage settings) {
    instance.settings = settings;
  }

  /**
   * Overwrites any repository already assigned.
   */
  public static void injectFavoriteRepository(CardBinder instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  /**
   * Overwrites any Picasso instance already assigned, in the same way.
   */
  public static void injectPicasso(CardBinder instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * Last of the four writes that injectMembers performs.
   */
  public static void injectTrackBrochureImpressionUseCase(CardBinder instance,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase) {
    instance.trackBrochureImpressionUseCase = trackBrochureImpressionUseCase;
  }
}
