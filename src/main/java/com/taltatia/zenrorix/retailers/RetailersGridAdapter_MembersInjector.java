/*
 * Dagger members injector for RetailersGridAdapter. It keeps one Provider for each injected field.
 * injectMembers asks each provider for a value and writes it straight into the matching
 * package-private field, which works because this class is in the same package. The static inject
 * methods set a single field each, and create builds the injector from the three providers. The
 * providers are asked again on every injectMembers call, so whether adapters share instances
 * depends on how each provider is scoped.
 */
package com.taltatia.zenrorix.retailers;

import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RetailersGridAdapter_MembersInjector implements MembersInjector<RetailersGridAdapter> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Picasso> picassoProvider;

  public RetailersGridAdapter_MembersInjector(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Picasso> picassoProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<RetailersGridAdapter> create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Picasso> picassoProvider) {
    return new RetailersGridAdapter_MembersInjector(favoriteRepositoryProvider, schedulersProvider, picassoProvider);
  }

  @Override
  public void injectMembers(RetailersGridAdapter instance) {
    // Fields are filled in the order repository, schedulers, Picasso. A provider that throws
    // leaves the later fields null.
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectFavoriteRepository(RetailersGridAdapter instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectSchedulersProvider(RetailersGridAdapter instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectPicasso(RetailersGridAdapter instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
