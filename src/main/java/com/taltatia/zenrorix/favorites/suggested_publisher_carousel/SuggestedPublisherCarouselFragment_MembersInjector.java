/*
 * Fills the injected fields of SuggestedPublisherCarouselFragment from five providers.
 * injectMembers fills the fields declared by the base fragment classes first, through their own
 * injectors, and then the fragment's two fields, the tracking notifier and the bottom navigation
 * bus. Each injectMembers call asks every provider for a value once, and the provider's scope
 * decides whether that value is shared. The static inject methods set a single field directly, for
 * callers that hold the value already.
 */
package com.taltatia.zenrorix.favorites.suggested_publisher_carousel;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.architecture.BaseFragment_MembersInjector;
import com.taltatia.zenrorix.architecture.BaseMvvmFragment_MembersInjector;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SuggestedPublisherCarouselFragment_MembersInjector implements MembersInjector<SuggestedPublisherCarouselFragment> {
  /**
   * Providers are stored instead of values, so each dependency is resolved when injectMembers
   * runs, not when this injector is built.
   */
  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<HomeSectionsProvider> homeSectionsProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider;

  public SuggestedPublisherCarouselFragment_MembersInjector(
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider) {
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.homeSectionsProvider = homeSectionsProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.bottomNavigationEventBusProvider = bottomNavigationEventBusProvider;
  }

  /**
   * Same as calling the constructor; it exists so callers can get the injector through the
   * MembersInjector interface.
   */
  public static MembersInjector<SuggestedPublisherCarouselFragment> create(
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider) {
    return new SuggestedPublisherCarouselFragment_MembersInjector(screenTrackingManagerProvider, viewModelFactoryProvider, homeSectionsProvider, trackingEventNotifierProvider, bottomNavigationEventBusProvider);
  }

  @Override
  public void injectMembers(SuggestedPublisherCarouselFragment instance) {
    // Base fragment fields are filled before the subclass fields, so the base class state is in
    // place before the fragment's own fields.
    BaseFragment_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    BaseMvvmFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    BaseMvvmFragment_MembersInjector.injectHomeSectionsProvider(instance, homeSectionsProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectBottomNavigationEventBus(instance, bottomNavigationEventBusProvider.get());
  }

  public static void injectTrackingEventNotifier(SuggestedPublisherCarouselFragment instance,
      TrackingEventNotifier trackingEventNotifier) {
    // Writes the field directly, so the fragment's trackingEventNotifier and
    // bottomNavigationEventBus must not be private and must be visible from this package.
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  public static void injectBottomNavigationEventBus(SuggestedPublisherCarouselFragment instance,
      BottomNavigationEventBus bottomNavigationEventBus) {
    instance.bottomNavigationEventBus = bottomNavigationEventBus;
  }
}
