/*
 * Sets the two @Inject fields of AddFavoriteService for Dagger. injectMembers takes a
 * FavoriteRepository and a SchedulersProvider from their providers and assigns them directly,
 * which works because the fields are package-private in the same package. The static inject
 * methods let a component assign each field from an instance it already holds.
 */
package com.taltatia.zenrorix.favorites;

import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFavoriteService_MembersInjector implements MembersInjector<AddFavoriteService> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public AddFavoriteService_MembersInjector(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<AddFavoriteService> create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new AddFavoriteService_MembersInjector(favoriteRepositoryProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(AddFavoriteService instance) {
    // Each call asks the providers again, so whether services share instances depends on how those
    // providers are scoped.
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectFavoriteRepository(AddFavoriteService instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectSchedulersProvider(AddFavoriteService instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
