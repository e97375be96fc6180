/*
 * Builds ScreenTrackingManagerImpl objects for dependency injection from providers of the
 * bottom-navigation and home-section event buses. The instance getter and the static helpers all
 * end in the same two-argument constructor call, with the bus arguments in that fixed order.
 */
package com.taltatia.zenrorix.tracking.screen;

import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScreenTrackingManagerImpl_Factory implements Factory<ScreenTrackingManagerImpl> {
  private final Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider;

  private final Provider<HomeSectionEventBus> homeSectionEventBusProvider;

  public ScreenTrackingManagerImpl_Factory(
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider) {
    this.bottomNavigationEventBusProvider = bottomNavigationEventBusProvider;
    this.homeSectionEventBusProvider = homeSectionEventBusProvider;
  }

  @Override
  public final ScreenTrackingManagerImpl get() {
    // Each call fetches both buses afresh and constructs a new manager; this factory keeps no
    // instance.
    return provideInstance(bottomNavigationEventBusProvider, homeSectionEventBusProvider);
  }

  public static ScreenTrackingManagerImpl provideInstance(
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider) {
    return new ScreenTrackingManagerImpl(
        bottomNavigationEventBusProvider.get(), homeSectionEventBusProvider.get());
  }

  /**
   * Wraps the providers without calling them, so no bus is requested until get runs.
   */
  public static ScreenTrackingManagerImpl_Factory create(
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider) {
    return new ScreenTrackingManagerImpl_Factory(
        bottomNavigationEventBusProvider, homeSectionEventBusProvider);
  }

  /**
   * Skips the providers for callers that already hold both buses.
   */
  public static ScreenTrackingManagerImpl newScreenTrackingManagerImpl(
      BottomNavigationEventBus bottomNavigationEventBus, HomeSectionEventBus homeSectionEventBus) {
    return new ScreenTrackingManagerImpl(bottomNavigationEventBus, homeSectionEventBus);
  }
}
