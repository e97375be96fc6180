/*
 * Dagger factory for FavoritesPresenter that holds one Provider per constructor argument. Each
 * get() call pulls a value from every provider and builds a new presenter, so the factory itself
 * caches nothing. create wraps providers into a factory, and newFavoritesPresenter builds a
 * presenter directly from ready instances. The argument order in every method must match the
 * presenter constructor: interactor, settings storage, context, notifier, schedulers, Apptimize
 * wrapper, impression use case, navigation bus.
 */
package com.taltatia.zenrorix.favorites.presenter;

import android.content.Context;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.favorites.FavoritesContract;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.TrackBrochureImpressionUseCase;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so a component can request presenters through get().
 */
public final class FavoritesPresenter_Factory implements Factory<FavoritesPresenter> {
  private final Provider<FavoritesContract.Interactor> interactorProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * Provider of the SchedulersProvider dependency; its name lacks the Provider suffix the other
   * fields use, but it is passed in the same position.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider;

  private final Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider;

  public FavoritesPresenter_Factory(
      Provider<FavoritesContract.Interactor> interactorProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<Context> contextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider) {
    this.interactorProvider = interactorProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.contextProvider = contextProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.trackBrochureImpressionUseCaseProvider = trackBrochureImpressionUseCaseProvider;
    this.bottomNavigationEventBusProvider = bottomNavigationEventBusProvider;
  }

  /**
   * Delegates to provideInstance so instance creation lives in one static method usable without a
   * factory object.
   */
  @Override
  public final FavoritesPresenter get() {
    return provideInstance(
        interactorProvider,
        settingsStorageProvider,
        contextProvider,
        trackingEventNotifierProvider,
        schedulersProvider,
        apptimizeWrapperProvider,
        trackBrochureImpressionUseCaseProvider,
        bottomNavigationEventBusProvider);
  }

  /**
   * Calls get() on each provider in constructor order; whether a provider returns a shared or new
   * instance depends on its own binding.
   */
  public static FavoritesPresenter provideInstance(
      Provider<FavoritesContract.Interactor> interactorProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<Context> contextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider) {
    // Any swap in argument order here would compile only if the swapped types matched, so it must
    // follow the constructor signature exactly.
    return new FavoritesPresenter(
        interactorProvider.get(),
        settingsStorageProvider.get(),
        contextProvider.get(),
        trackingEventNotifierProvider.get(),
        schedulersProvider.get(),
        apptimizeWrapperProvider.get(),
        trackBrochureImpressionUseCaseProvider.get(),
        bottomNavigationEventBusProvider.get());
  }

  /**
   * Static entry point that stores the providers without calling them; nothing is resolved until
   * get() runs.
   */
  public static FavoritesPresenter_Factory create(
      Provider<FavoritesContract.Interactor> interactorProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<Context> contextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackBrochureImpressionUseCase> trackBrochureImpressionUseCaseProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider) {
    return new FavoritesPresenter_Factory(
        interactorProvider,
        settingsStorageProvider,
        contextProvider,
        trackingEventNotifierProvider,
        schedulersProvider,
        apptimizeWrapperProvider,
        trackBrochureImpressionUseCaseProvider,
        bottomNavigationEventBusProvider);
  }

  /**
   * Builds a presenter from already resolved dependencies, bypassing providers entirely.
   */
  public static FavoritesPresenter newFavoritesPresenter(
      FavoritesContract.Interactor interactor,
      SettingsStorage settingsStorage,
      Context context,
      TrackingEventNotifier trackingEventNotifier,
      SchedulersProvider schedulersProvider,
      ApptimizeWrapper apptimizeWrapper,
      TrackBrochureImpressionUseCase trackBrochureImpressionUseCase,
      BottomNavigationEventBus bottomNavigationEventBus) {
    return new FavoritesPresenter(
        interactor,
        settingsStorage,
        context,
        trackingEventNotifier,
        schedulersProvider,
        apptimizeWrapper,
        trackBrochureImpressionUseCase,
        bottomNavigationEventBus);
  }
}
