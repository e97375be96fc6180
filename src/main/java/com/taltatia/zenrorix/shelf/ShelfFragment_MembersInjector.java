/*
 * Sets the seven injected fields of a ShelfFragment from seven providers, stored once through the
 * constructor or the static create factory. injectMembers asks each provider for one value per
 * call and passes it to the matching static inject method. Each inject method writes one
 * package-visible field of the fragment and can be called on its own to set just that field.
 */
package com.taltatia.zenrorix.shelf;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the shelf fragment's injected fields from the providers it was given.
 */
public final class ShelfFragment_MembersInjector implements MembersInjector<ShelfFragment> {
  /**
   * Held unresolved; no provider is asked for a value until injectMembers.
   */
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ShelfContract.Presenter> shelfPresenterProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<Picasso> picassoProvider;

  /**
   * Stores the providers without calling or checking them.
   */
  public ShelfFragment_MembersInjector(Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ShelfContract.Presenter> shelfPresenterProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<Picasso> picassoProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.shelfPresenterProvider = shelfPresenterProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.picassoProvider = picassoProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface.
   */
  public static MembersInjector<ShelfFragment> create(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ShelfContract.Presenter> shelfPresenterProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<Picasso> picassoProvider) {
    return new ShelfFragment_MembersInjector(settingsStorageProvider,
        googleAnalyticsManagerProvider, favoriteRepositoryProvider, trackingEventNotifierProvider,
        shelfPresenterProvider, networkConfigurationProvider, picassoProvider);
  }

  /**
   * Fields are filled in declaration order. A provider that throws stops the rest: a failing
   * shelfPresenterProvider leaves networkConfiguration and picasso null.
   */
  @Override
  public void injectMembers(ShelfFragment instance) {
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    // Each injected fragment gets whatever presenter instance the binding supplies; this class
    // does not keep one.
    injectShelfPresenter(instance, shelfPresenterProvider.get());
    injectNetworkConfiguration(instance, networkConfigurationProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectSettingsStorage(ShelfFragment instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectGoogleAnalyticsManager(ShelfFragment instance,
      GoogleAnalyticsManager googleAnalyticsManager) {
    instance.googleAnalyticsManager = googleAnalyticsManager;
  }

  public static void injectFavoriteRepository(ShelfFragment instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectTrackingEventNotifier(ShelfFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  /**
   * Sets the field only; the fragment binds itself as the presenter's view later, in
   * onViewCreated.
   */
  public static void injectShelfPresenter(ShelfFragment instance,
      ShelfContract.Presenter shelfPresenter) {
    instance.shelfPresenter = shelfPresenter;
  }

  public static void injectNetworkConfiguration(ShelfFragment instance,
      NetworkConfiguration networkConfiguration) {
    instance.networkConfiguration = networkConfiguration;
  }

  /**
   * The fragment loads the seasonal banner with this instance and hands it to the scroll listener.
   */
  public static void injectPicasso(ShelfFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
