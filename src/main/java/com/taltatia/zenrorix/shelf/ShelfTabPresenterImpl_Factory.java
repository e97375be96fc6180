/*
 * Builds ShelfTabPresenterImpl instances for Dagger from two providers. get() resolves both
 * providers on each call and passes the results to the constructor through provideInstance. create
 * wraps the providers into a factory, and newShelfTabPresenterImpl skips providers when the caller
 * already holds both dependencies.
 */
package com.taltatia.zenrorix.shelf;

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShelfTabPresenterImpl_Factory implements Factory<ShelfTabPresenterImpl> {
  private final Provider<HomeSectionsProvider> homeSectionsProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  public ShelfTabPresenterImpl_Factory(Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    this.homeSectionsProvider = homeSectionsProvider;
    this.apptimizeProvider = apptimizeProvider;
  }

  /**
   * Every call builds a new presenter, because this factory keeps no instance of its own.
   */
  @Override
  public ShelfTabPresenterImpl get() {
    return provideInstance(homeSectionsProvider, apptimizeProvider);
  }

  /**
   * Calls get() on each provider in argument order, so homeSectionsProvider is resolved before
   * apptimizeProvider.
   */
  public static ShelfTabPresenterImpl provideInstance(
      Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    return new ShelfTabPresenterImpl(homeSectionsProvider.get(), apptimizeProvider.get());
  }

  public static ShelfTabPresenterImpl_Factory create(
      Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider) {
    return new ShelfTabPresenterImpl_Factory(homeSectionsProvider, apptimizeProvider);
  }

  public static ShelfTabPresenterImpl newShelfTabPresenterImpl(
      HomeSectionsProvider homeSectionsProvider, ZenrorixApptimizeProvider apptimizeProvider) {
    return new ShelfTabPresenterImpl(homeSectionsProvider, apptimizeProvider);
  }
}
