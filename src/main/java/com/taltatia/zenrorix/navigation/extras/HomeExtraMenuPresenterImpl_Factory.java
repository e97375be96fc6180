/*
 * Dagger factory that builds HomeExtraMenuPresenterImpl from seven dependencies: login interactor,
 * A/B-test provider, Apptimize wrapper, settings, tracking notifier, schedulers and Context. An
 * instance made by create keeps the seven providers, and each get() resolves all of them and
 * passes them to the presenter constructor in the same fixed order. The static provideInstance
 * does the same without an instance, and newHomeExtraMenuPresenterImpl takes values that are
 * already resolved. If the presenter constructor changes, all three paths must change with it.
 */
package com.taltatia.zenrorix.navigation.extras;

import android.content.Context;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.login.Login;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeExtraMenuPresenterImpl_Factory implements Factory<HomeExtraMenuPresenterImpl> {
  /**
   * All seven providers are final and set once in the constructor; the factory resolves nothing
   * until get() is called.
   */
  private final Provider<Login.Interactor> loginInteractorProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<Context> contextProvider;

  public HomeExtraMenuPresenterImpl_Factory(Provider<Login.Interactor> loginInteractorProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Context> contextProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call constructs a fresh presenter and queries every provider again; this class does no
   * caching.
   */
  @Override
  public HomeExtraMenuPresenterImpl get() {
    return provideInstance(loginInteractorProvider, zenrorixApptimizeProvider, apptimizeWrapperProvider, settingsStorageProvider, trackingEventNotifierProvider, schedulersProvider, contextProvider);
  }

  /**
   * Resolves each provider exactly once, left to right. If one get() throws, the providers after
   * it are not queried and no presenter is built.
   */
  public static HomeExtraMenuPresenterImpl provideInstance(
      Provider<Login.Interactor> loginInteractorProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Context> contextProvider) {
    return new HomeExtraMenuPresenterImpl(loginInteractorProvider.get(), zenrorixApptimizeProvider.get(), apptimizeWrapperProvider.get(), settingsStorageProvider.get(), trackingEventNotifierProvider.get(), schedulersProvider.get(), contextProvider.get());
  }

  /**
   * Only wraps the providers; building the presenter is deferred to get().
   */
  public static HomeExtraMenuPresenterImpl_Factory create(
      Provider<Login.Interactor> loginInteractorProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SchedulersProvider> schedulersProvider, Provider<Context> contextProvider) {
    return new HomeExtraMenuPresenterImpl_Factory(loginInteractorProvider, zenrorixApptimizeProvider, apptimizeWrapperProvider, settingsStorageProvider, trackingEventNotifierProvider, schedulersProvider, contextProvider);
  }

  /**
   * For callers that already hold the dependencies; it bypasses the providers completely.
   */
  public static HomeExtraMenuPresenterImpl newHomeExtraMenuPresenterImpl(
      Login.Interactor loginInteractor, ZenrorixApptimizeProvider zenrorixApptimizeProvider,
      ApptimizeWrapper apptimizeWrapper, SettingsStorage settingsStorage,
      TrackingEventNotifier trackingEventNotifier, SchedulersProvider schedulersProvider,
      Context context) {
    return new HomeExtraMenuPresenterImpl(loginInteractor, zenrorixApptimizeProvider, apptimizeWrapper, settingsStorage, trackingEventNotifier, schedulersProvider, context);
  }
}
