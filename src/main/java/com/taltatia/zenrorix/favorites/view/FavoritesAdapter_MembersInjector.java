/*
 * Sets the apptimizeProvider field of a FavoritesAdapter, which the adapter reads when it inflates
 * favourite card layouts. The static injectApptimizeProvider is also what FavoritesAdapter_Factory
 * calls right after constructing an adapter.
 */
package com.taltatia.zenrorix.favorites.view;

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesAdapter_MembersInjector implements MembersInjector<FavoritesAdapter> {
  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  public FavoritesAdapter_MembersInjector(Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    this.apptimizeProvider = apptimizeProvider;
  }

  public static MembersInjector<FavoritesAdapter> create(
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    return new FavoritesAdapter_MembersInjector(apptimizeProvider);
  }

  @Override
  public void injectMembers(FavoritesAdapter instance) {
    // Each call takes one value from the provider and overwrites any earlier one.
    injectApptimizeProvider(instance, apptimizeProvider.get());
  }

  public static void injectApptimizeProvider(
      FavoritesAdapter instance, ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }
}
