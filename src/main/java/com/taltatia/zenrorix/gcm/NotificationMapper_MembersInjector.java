/*
 * Fills the two @Inject fields of NotificationMapper from providers; NotificationMapper's
 * constructor asks the app component to inject it before it creates its map. injectMembers takes a
 * value from each provider and passes it to a static helper, which writes the package-visible
 * field directly.
 */
package com.taltatia.zenrorix.gcm;

import com.taltatia.zenrorix.favorites.data.FavoritesDatabase;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationMapper_MembersInjector implements MembersInjector<NotificationMapper> {
  private final Provider<FavoritesDatabase> favoritesDatabaseProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public NotificationMapper_MembersInjector(
      Provider<FavoritesDatabase> favoritesDatabaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    this.favoritesDatabaseProvider = favoritesDatabaseProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<NotificationMapper> create(
      Provider<FavoritesDatabase> favoritesDatabaseProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new NotificationMapper_MembersInjector(favoritesDatabaseProvider, schedulersProvider);
  }

  @Override
  public final void injectMembers(NotificationMapper instance) {
    // Both fields have to be set before attachLocationData runs, because it queries the database
    // and subscribes on the I/O scheduler.
    injectFavoritesDatabase(instance, favoritesDatabaseProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectFavoritesDatabase(
      NotificationMapper instance, FavoritesDatabase favoritesDatabase) {
    instance.favoritesDatabase = favoritesDatabase;
  }

  public static void injectSchedulersProvider(
      NotificationMapper instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
