/*
 * Fills every injectable field of a TourActivity from sixteen providers. The constructor and the
 * static create method only store the providers. injectMembers then calls get() on each provider
 * in a fixed order and hands the value to a setter. The fields TourActivity inherits are set
 * first, through BaseFragmentActivity_MembersInjector's static helpers. The activity's own fields
 * are set after that, through the static setters at the end of this class. Because those setters
 * are public and static, other code can assign a single field without building a full injector.
 */
package com.taltatia.zenrorix.onboarding;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.base.BasePresenter;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyOptInStateRepository;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourActivity_MembersInjector implements MembersInjector<TourActivity> {
    private final Provider<BasePresenter> basePresenterProvider;

    private final Provider<SettingsStorage> settingsStorageProvider;

    private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

    private final Provider<FavoriteRepository> favoriteRepositoryProvider;

    /**
     * Named tokenProvider but typed Provider<GcmManager>. Its value goes to the base-class field
     * through injectTokenProvider.
     */
    private final Provider<GcmManager> tokenProvider;

    private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

    private final Provider<AgofManager> agofManagerProvider;

    /**
     * One provider feeds two fields: the base-class ZenrorixApptimizeProvider and
     * TourActivity.apptimizeProvider. get() is called once for each field, so the two fields share
     * an instance only if the provider's binding is scoped.
     */
    private final Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider;

    private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

    private final Provider<LocalyticsTracker> localyticsTrackerProvider;

    private final Provider<LocationHelper> locationHelperProvider;

    private final Provider<FacebookWrapper> facebookWrapperProvider;

    /**
     * This field is itself a Provider whose get() yields a SchedulersProvider object. It should
     * not be confused with that object, which is what ends up in TourActivity.schedulersProvider.
     */
    private final Provider<SchedulersProvider> schedulersProvider;

    private final Provider<ThirdPartyManager> thirdPartyManagerProvider;

    private final Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Only stores the sixteen providers and calls get() on none of them, so no dependency is
     * resolved until injectMembers runs. Arguments are positional, and every one has the same
     * Provider type shape. Swapping two of the same type, such as two tracking providers, would
     * still compile but wire the wrong objects.
     */
    public TourActivity_MembersInjector(
    Provider<BasePresenter> basePresenterProvider, 
    Provider<SettingsStorage> settingsStorageProvider, 
    Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider, 
    Provider<FavoriteRepository> favoriteRepositoryProvider, 
    Provider<GcmManager> tokenProvider, 
    Provider<TrackingEventNotifier> trackingEventNotifierProvider, 
    Provider<AgofManager> agofManagerProvider, 
    Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider, 
    Provider<ScreenTrackingManager> screenTrackingManagerProvider, 
    Provider<LocalyticsTracker> localyticsTrackerProvider, 
    Provider<LocationHelper> locationHelperProvider, 
    Provider<FacebookWrapper> facebookWrapperProvider, 
    Provider<SchedulersProvider> schedulersProvider, 
    Provider<ThirdPartyManager> thirdPartyManagerProvider, 
    Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider, 
    Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    this.basePresenterProvider = basePresenterProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.agofManagerProvider = agofManagerProvider;
    this.apptimizeProviderAndZenrorixApptimizeProvider = apptimizeProviderAndZenrorixApptimizeProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.thirdPartyManagerProvider = thirdPartyManagerProvider;
    this.thirdPartyOptInStateRepositoryProvider = thirdPartyOptInStateRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that forwards its arguments unchanged, in the same order, to the constructor.
   * It exists so callers need not use the constructor directly; it adds no checks or caching.
   */
  public static MembersInjector<TourActivity> create(
      Provider<BasePresenter> basePresenterProvider, 
      Provider<SettingsStorage> settingsStorageProvider, 
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider, 
      Provider<FavoriteRepository> favoriteRepositoryProvider, 
      Provider<GcmManager> tokenProvider, 
      Provider<TrackingEventNotifier> trackingEventNotifierProvider, 
      Provider<AgofManager> agofManagerProvider, 
      Provider<ZenrorixApptimizeProvider> apptimizeProviderAndZenrorixApptimizeProvider, 
      Provider<ScreenTrackingManager> screenTrackingManagerProvider, 
      Provider<LocalyticsTracker> localyticsTrackerProvider, 
      Provider<LocationHelper> locationHelperProvider, 
      Provider<FacebookWrapper> facebookWrapperProvider, 
      Provider<SchedulersProvider> schedulersProvider, 
      Provider<ThirdPartyManager> thirdPartyManagerProvider, 
      Provider<ThirdPartyOptInStateRepository> thirdPartyOptInStateRepositoryProvider, 
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {  
    return new TourActivity_MembersInjector(
        basePresenterProvider, 
        settingsStorageProvider, 
        googleAnalyticsManagerProvider, 
        favoriteRepositoryProvider, 
        tokenProvider, 
        trackingEventNotifierProvider, 
        agofManagerProvider, 
        apptimizeProviderAndZenrorixApptimizeProvider, 
        screenTrackingManagerProvider, 
        localyticsTrackerProvider, 
        locationHelperProvider, 
        facebookWrapperProvider, 
        schedulersProvider, 
        thirdPartyManagerProvider, 
        thirdPartyOptInStateRepositoryProvider, 
        viewModelFactoryProvider);
  }

  /**
   * Each call to injectMembers asks every provider for a value again. Injecting the same activity
   * twice may therefore replace fields with new objects unless the bindings are scoped. Base-class
   * fields are assigned before the subclass's own fields, so by the time TourActivity's setters
   * run, the inherited ones are already in place.
   */
  @Override
  public void injectMembers(TourActivity instance) {
    com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector.injectBasePresenter(instance, basePresenterProvider.get());
    com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector.injectSettingsStorage(instance, settingsStorageProvider.get());
    com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector.injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
    com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
    com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, apptimizeProviderAndZenrorixApptimizeProvider.get());
    com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector.injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector.injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    // From here on the values go into fields declared on TourActivity itself rather than on its
    // base class.
    injectLocationHelper(instance, locationHelperProvider.get());
    injectFacebookWrapper(instance, facebookWrapperProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectApptimizeProvider(instance, apptimizeProviderAndZenrorixApptimizeProvider.get());
    injectThirdPartyManager(instance, thirdPartyManagerProvider.get());
    injectThirdPartyOptInStateRepository(instance, thirdPartyOptInStateRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each setter writes straight to a field of TourActivity, so those fields must stay visible to
   * this package and cannot be made private. The setters assign whatever they receive, null
   * included, without checking it.
   */
  public static void injectLocationHelper(TourActivity instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectFacebookWrapper(TourActivity instance, FacebookWrapper facebookWrapper) {
    instance.facebookWrapper = facebookWrapper;
  }

  public static void injectSchedulersProvider(TourActivity instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectApptimizeProvider(TourActivity instance, ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }

  public static void injectThirdPartyManager(TourActivity instance, ThirdPartyManager thirdPartyManager) {
    instance.thirdPartyManager = thirdPartyManager;
  }

  public static void injectThirdPartyOptInStateRepository(TourActivity instance, ThirdPartyOptInStateRepository thirdPartyOptInStateRepository) {
    instance.thirdPartyOptInStateRepository = thirdPartyOptInStateRepository;
  }

  public static void injectViewModelFactory(TourActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
