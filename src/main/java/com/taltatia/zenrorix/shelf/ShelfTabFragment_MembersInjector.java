/*
 * Fills a ShelfTabFragment's injected fields as a Dagger MembersInjector. The constructor keeps
 * one provider per dependency, and injectMembers pulls a value from each provider and writes it
 * into the fragment. The presenter is set first through the base fragment injector. The event bus
 * is set next by this class's own static helper, which can also be called with a value that is
 * already resolved.
 */
package com.taltatia.zenrorix.shelf;

import com.taltatia.zenrorix.architecture.BaseMVPFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShelfTabFragment_MembersInjector implements MembersInjector<ShelfTabFragment> {
  private final Provider<ShelfTabContract.Presenter> presenterProvider;

  private final Provider<HomeSectionEventBus> homeSectionEventBusProvider;

  public ShelfTabFragment_MembersInjector(Provider<ShelfTabContract.Presenter> presenterProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider) {
    this.presenterProvider = presenterProvider;
    this.homeSectionEventBusProvider = homeSectionEventBusProvider;
  }

  public static MembersInjector<ShelfTabFragment> create(
      Provider<ShelfTabContract.Presenter> presenterProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider) {
    return new ShelfTabFragment_MembersInjector(presenterProvider, homeSectionEventBusProvider);
  }

  @Override
  public void injectMembers(ShelfTabFragment instance) {
    BaseMVPFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectHomeSectionEventBus(instance, homeSectionEventBusProvider.get());
  }

  /**
   * Assigns the field directly, so homeSectionEventBus must stay visible to this package.
   */
  public static void injectHomeSectionEventBus(ShelfTabFragment instance,
      HomeSectionEventBus homeSectionEventBus) {
    instance.homeSectionEventBus = homeSectionEventBus;
  }
}
