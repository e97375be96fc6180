/*
 * Fills every injected field of a GdprSelectionActivity as a Dagger MembersInjector. Thirteen
 * providers are stored at construction, one per dependency. injectMembers then resolves each
 * provider in turn and writes its value: ten go through the base fragment-activity injector, the
 * view-model factory goes through the MVVM activity injector, and the last two go through this
 * class's own static setters. Every provider is asked again on each call, so injecting the same
 * activity twice replaces all thirteen fields.
 */
package com.taltatia.zenrorix.shelf.gdpr;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.architecture.BaseMvvmActivity_MembersInjector;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Keeps only providers and no resolved values, so one injector can serve many activity instances.
 */
public final class GdprSelectionActivity_MembersInjector implements MembersInjector<GdprSelectionActivity> {
  /**
   * Supplies the base presenter type from the navigation.base package, which is a different type
   * from the architecture package's BasePresenter.
   */
  private final Provider<BasePresenter> basePresenterProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Holds the GcmManager provider under the name tokenProvider; its value is passed to the base
   * injector's injectTokenProvider.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  /**
   * The screen tracking manager reaches the activity through the base fragment-activity injector,
   * not through the MVVM one.
   */
  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ThirdPartyManager> thirdPartyManagerProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Parameter order here must match create and the argument list in create's body. Every argument
   * is a Provider, so no dependency is resolved until injectMembers runs.
   */
  public GdprSelectionActivity_MembersInjector(Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The fields are final and set only here, so the injector never changes after construction.
    this.basePresenterProvider = basePresenterProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.agofManagerProvider = agofManagerProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.thirdPartyManagerProvider = thirdPartyManagerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Only forwards the thirteen providers, in the same order, to the constructor.
   */
  public static MembersInjector<GdprSelectionActivity> create(
      Provider<BasePresenter> basePresenterProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GdprSelectionActivity_MembersInjector(basePresenterProvider, settingsStorageProvider, googleAnalyticsManagerProvider, favoriteRepositoryProvider, tokenProvider, trackingEventNotifierProvider, agofManagerProvider, zenrorixApptimizeProvider, screenTrackingManagerProvider, localyticsTrackerProvider, viewModelFactoryProvider, thirdPartyManagerProvider, schedulersProvider);
  }

  @Override
  public void injectMembers(GdprSelectionActivity instance) {
    // Base fragment-activity fields come first, and each get() resolves one dependency at this
    // moment. If a provider fails, injection stops and every later field stays unset.
    BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
    BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
    BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    // The view-model factory is set through the MVVM activity injector, after all the
    // fragment-activity fields.
    BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The activity's own fields are written last, by the static setters below.
    injectThirdPartyManager(instance, thirdPartyManagerProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  /**
   * Writes the field directly, so thirdPartyManager must stay non-private and reachable from this
   * package. Callers can use this to set an instance they already hold, without a provider.
   */
  public static void injectThirdPartyManager(GdprSelectionActivity instance,
      ThirdPartyManager thirdPartyManager) {
    instance.thirdPartyManager = thirdPartyManager;
  }

  /**
   * Makes the same direct write for schedulersProvider; it takes a resolved instance, not a
   * Provider.
   */
  public static void injectSchedulersProvider(GdprSelectionActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
