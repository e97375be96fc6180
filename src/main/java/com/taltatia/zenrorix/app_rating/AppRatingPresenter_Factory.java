/*
 * Builds AppRatingPresenter for Dagger from providers of its rating dialog manager and Google
 * Analytics manager. Both get and provideInstance call each provider's get and construct a new
 * presenter every time, so instances are shared only if the providers themselves reuse them.
 * newAppRatingPresenter builds one from objects already at hand.
 */
package com.taltatia.zenrorix.app_rating;

import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only the providers; no dependency is fetched until get is called.
 */
public final class AppRatingPresenter_Factory implements Factory<AppRatingPresenter> {
  private final Provider<RatingDialogManager> ratingDialogManagerProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  public AppRatingPresenter_Factory(Provider<RatingDialogManager> ratingDialogManagerProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider) {
    this.ratingDialogManagerProvider = ratingDialogManagerProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
  }

  @Override
  public AppRatingPresenter get() {
    return provideInstance(ratingDialogManagerProvider, googleAnalyticsManagerProvider);
  }

  public static AppRatingPresenter provideInstance(Provider<RatingDialogManager> ratingDialogManagerProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider) {
    return new AppRatingPresenter(ratingDialogManagerProvider.get(), googleAnalyticsManagerProvider.get());
  }

  /**
   * create only wraps the providers, so building the factory never touches the dependencies.
   */
  public static AppRatingPresenter_Factory create(Provider<RatingDialogManager> ratingDialogManagerProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider) {
    return new AppRatingPresenter_Factory(ratingDialogManagerProvider, googleAnalyticsManagerProvider);
  }

  /**
   * Takes ready objects instead of providers, for callers that already hold both dependencies.
   */
  public static AppRatingPresenter newAppRatingPresenter(RatingDialogManager ratingDialogManager,
      GoogleAnalyticsManager googleAnalyticsManager) {
    return new AppRatingPresenter(ratingDialogManager, googleAnalyticsManager);
  }
}
