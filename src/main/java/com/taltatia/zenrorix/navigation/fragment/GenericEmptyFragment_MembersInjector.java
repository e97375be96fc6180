/*
 * Fills the four @Inject fields of GenericEmptyFragment from Dagger providers. injectMembers asks
 * each Provider for a value on every call and hands it to a static setter that writes the
 * package-visible field directly. The static setters also let one field be set on its own, and
 * create builds the same injector as the constructor.
 */
package com.taltatia.zenrorix.navigation.fragment;

import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GenericEmptyFragment_MembersInjector implements MembersInjector<GenericEmptyFragment> {

  /**
   * Providers are kept rather than values, so each injectMembers call gets whatever its provider
   * returns at that moment, fresh or shared according to the binding.
   */
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;
  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;
  private final Provider<SchedulersProvider> schedulersProvider;
  private final Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider;

  public GenericEmptyFragment_MembersInjector(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.apptimizeProvider = apptimizeProvider;
    this.schedulersProvider = schedulersProvider;
    this.bottomNavigationEventBusProvider = bottomNavigationEventBusProvider;
  }

  public static MembersInjector<GenericEmptyFragment> create(
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider) {
    return new GenericEmptyFragment_MembersInjector(favoriteRepositoryProvider, apptimizeProvider,
        schedulersProvider, bottomNavigationEventBusProvider);
  }

  /**
   * Reached from onCreate through the component's inject call; all four fields are set before it
   * returns, so the fragment can use them right after that call.
   */
  @Override
  public final void injectMembers(GenericEmptyFragment instance) {
    injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    injectApptimizeProvider(instance, apptimizeProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectBottomNavigationEventBus(instance, bottomNavigationEventBusProvider.get());
  }

  /**
   * Writes the field directly, which works because the field is package-private and this class
   * sits in the same package.
   */
  public static void injectFavoriteRepository(GenericEmptyFragment instance,
      FavoriteRepository favoriteRepository) {
    instance.favoriteRepository = favoriteRepository;
  }

  public static void injectApptimizeProvider(GenericEmptyFragment instance,
      ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }

  public static void injectSchedulersProvider(GenericEmptyFragment instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectBottomNavigationEventBus(GenericEmptyFragment instance,
      BottomNavigationEventBus bottomNavigationEventBus) {
    instance.bottomNavigationEventBus = bottomNavigationEventBus;
  }
}
