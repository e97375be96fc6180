/*
 * Sets three fields on an existing SuggestedPublisherListAdapter: a FavoriteRepository, a
 * SchedulersProvider and a Picasso instance. injectMembers reads each provider once per call and
 * passes the value to one of three static setters. Those setters assign the adapter's fields
 * directly, so the fields must be visible within this package, and the setters can also be called
 * on their own with ready values instead of providers.
 */
package com.taltatia.zenrorix.onboarding;

import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestedPublisherListAdapter_MembersInjector implements MembersInjector<SuggestedPublisherListAdapter> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Picasso> picassoProvider;

  public SuggestedPublisherListAdapter_MembersInjector(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<Picasso> picassoProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SuggestedPublisherListAdapter> create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<Picasso> picassoProvider) {
    return new SuggestedPublisherListAdapter_MembersInjector(favoriteRepositoryProvider, schedulersProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SuggestedPublisherListAdapter instance) {
    // Each provider is resolved again for every adapter injected; the three assignments do not
    // depend on one another.
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null value is stored as given.
   */
  public static void injectFavoriteRepository(SuggestedPublisherListAdapter instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectSchedulersProvider(SuggestedPublisherListAdapter instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectPicasso(SuggestedPublisherListAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
