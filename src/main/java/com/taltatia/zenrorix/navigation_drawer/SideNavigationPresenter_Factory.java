/*
 * Builds SideNavigationPresenter instances through the presenter's eight-argument constructor,
 * which runs from a Context to the settings storage. The factory keeps one provider per argument.
 * get() asks each provider once and passes the results, in constructor order, to a new presenter.
 * No presenter is cached here, so any reuse depends on how the providers and the binding are
 * scoped. create builds the factory, and newSideNavigationPresenter constructs a presenter from
 * values the caller already holds.
 */
package com.taltatia.zenrorix.navigation_drawer;

import android.content.Context;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.login.Login;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SideNavigationPresenter_Factory implements Factory<SideNavigationPresenter> {
  /**
   * There is one provider per constructor parameter, and the fields follow the constructor's
   * parameter order.
   */
  private final Provider<Context> contextProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<Login.Interactor> loginInteractorProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProviderProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  public SideNavigationPresenter_Factory(
      Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<Login.Interactor> loginInteractorProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProviderProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.loginInteractorProvider = loginInteractorProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.zenrorixApptimizeProviderProvider = zenrorixApptimizeProviderProvider;
    this.settingsStorageProvider = settingsStorageProvider;
  }

  @Override
  public SideNavigationPresenter get() {
    // Delegates to the static provideInstance, so this path and callers holding their own
    // providers build presenters the same way.
    return provideInstance(
        contextProvider,
        locationHelperProvider,
        loginInteractorProvider,
        schedulersProviderProvider,
        trackingEventNotifierProvider,
        apptimizeWrapperProvider,
        zenrorixApptimizeProviderProvider,
        settingsStorageProvider);
  }

  public static SideNavigationPresenter provideInstance(
      Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<Login.Interactor> loginInteractorProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProviderProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // Each provider's get() runs once per presenter, in parameter order; the eight argument types
    // all differ, so a misordered argument fails to compile.
    return new SideNavigationPresenter(
        contextProvider.get(),
        locationHelperProvider.get(),
        loginInteractorProvider.get(),
        schedulersProviderProvider.get(),
        trackingEventNotifierProvider.get(),
        apptimizeWrapperProvider.get(),
        zenrorixApptimizeProviderProvider.get(),
        settingsStorageProvider.get());
  }

  public static SideNavigationPresenter_Factory create(
      Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<Login.Interactor> loginInteractorProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProviderProvider,
      Provider<SettingsStorage> settingsStorageProvider) {
    // Only stores the providers; nothing is resolved until get() is called on the new factory.
    return new SideNavigationPresenter_Factory(
        contextProvider,
        locationHelperProvider,
        loginInteractorProvider,
        schedulersProviderProvider,
        trackingEventNotifierProvider,
        apptimizeWrapperProvider,
        zenrorixApptimizeProviderProvider,
        settingsStorageProvider);
  }

  public static SideNavigationPresenter newSideNavigationPresenter(
      Context context,
      LocationHelper locationHelper,
      Login.Interactor loginInteractor,
      SchedulersProvider schedulersProvider,
      TrackingEventNotifier trackingEventNotifier,
      ApptimizeWrapper apptimizeWrapper,
      ZenrorixApptimizeProvider zenrorixApptimizeProvider,
      SettingsStorage settingsStorage) {
    // Same construction without providers, for callers that already have every value.
    return new SideNavigationPresenter(context, locationHelper, loginInteractor, schedulersProvider, trackingEventNotifier, apptimizeWrapper, zenrorixApptimizeProvider, settingsStorage);
  }
}
