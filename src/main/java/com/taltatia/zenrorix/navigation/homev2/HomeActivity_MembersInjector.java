/*
 * Fills the dependency fields of an already-constructed HomeActivity for Dagger field injection.
 * injectMembers resolves each of the nineteen providers once per call and writes the results in a
 * fixed order. The six BaseFragmentActivity members go first, through that class's injector. The
 * view model factory follows, through BaseMvvmActivity's injector. The twelve HomeActivity fields
 * come last, through the static inject methods below. Those static methods assign straight to
 * fields on the activity, so the fields must stay reachable from this package. Building this
 * injector injects nothing; values appear only when injectMembers runs on a given activity.
 */
package com.taltatia.zenrorix.navigation.homev2;

import androidx.lifecycle.ViewModelProvider;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.architecture.BaseMvvmActivity_MembersInjector;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.navigation.BaseFragmentActivity_MembersInjector;
import com.taltatia.zenrorix.navigation.home.BottomNavigationEventBus;
import com.taltatia.zenrorix.navigation.home.HomeSectionEventBus;
import com.taltatia.zenrorix.navigation.home.HomeSectionsProvider;
import com.taltatia.zenrorix.privacy.RemarketingViewModel;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.search.SearchSuggestionsAdapter;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManager;
import com.taltatia.zenrorix.tracking.platforms.agof.AgofManager;
import com.taltatia.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Stateless apart from the final provider fields. One injector can fill any number of HomeActivity
 * instances, each receiving whatever its providers return at that moment.
 */
public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  /**
   * Despite its name, this field supplies a GcmManager. Its only consumer here is
   * BaseFragmentActivity_MembersInjector.injectTokenProvider.
   */
  private final Provider<GcmManager> tokenProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<AgofManager> agofManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<AppSettings> appSettingsProvider;

  /**
   * The androidx view model factory handed to BaseMvvmActivity's injector. It is a separate path
   * from the RemarketingViewModel field further down.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider;

  /**
   * A Provider of a HomeSectionsProvider. The field name drops one level of "Provider", so get()
   * yields the HomeSectionsProvider object itself.
   */
  private final Provider<HomeSectionsProvider> homeSectionsProvider;

  private final Provider<HomeSectionEventBus> homeSectionEventBusProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;

  private final Provider<BrochureViewerNextBrochureManager> nextBrochureManagerProvider;

  /**
   * The same SchedulersProvider type is also requested by HomeActivityViewModel_Factory. Whether
   * the activity and its view model end up with one shared instance depends on the binding, not on
   * either injector.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  /**
   * The remarketing view model is resolved like any other dependency through its provider, not
   * through the view model factory injected just before it. Its lifetime therefore follows the
   * provider's binding rather than the factory's.
   */
  private final Provider<RemarketingViewModel> remarketingViewModelProvider;

  private final Provider<SearchIdManager> searchIdManagerProvider;

  private final Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider;

  private final Provider<ApplicationInfo> applicationInfoProvider;

  /**
   * Only stores the providers. No provider is resolved here, so a binding that would fail surfaces
   * later, inside injectMembers.
   */
  public HomeActivity_MembersInjector(
      Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider,
      Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<BrochureViewerNextBrochureManager> nextBrochureManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<RemarketingViewModel> remarketingViewModelProvider,
      Provider<SearchIdManager> searchIdManagerProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.tokenProvider = tokenProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.agofManagerProvider = agofManagerProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.appSettingsProvider = appSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.bottomNavigationEventBusProvider = bottomNavigationEventBusProvider;
    this.homeSectionsProvider = homeSectionsProvider;
    this.homeSectionEventBusProvider = homeSectionEventBusProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
    this.nextBrochureManagerProvider = nextBrochureManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.remarketingViewModelProvider = remarketingViewModelProvider;
    this.searchIdManagerProvider = searchIdManagerProvider;
    this.searchSuggestionsAdapterProvider = searchSuggestionsAdapterProvider;
    this.applicationInfoProvider = applicationInfoProvider;
  }

  /**
   * Base-class members are written before the HomeActivity fields. Calling this twice on the same
   * activity resolves every provider again and overwrites each field with the new result.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    // These six calls delegate to the base-class injector, so the field names and visibility are
    // defined there, not in this class.
    BaseFragmentActivity_MembersInjector.injectFavoriteRepository(instance, favoriteRepositoryProvider.get());
    BaseFragmentActivity_MembersInjector.injectTokenProvider(instance, tokenProvider.get());
    BaseFragmentActivity_MembersInjector.injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    BaseFragmentActivity_MembersInjector.injectAgofManager(instance, agofManagerProvider.get());
    BaseFragmentActivity_MembersInjector.injectZenrorixApptimizeProvider(instance, zenrorixApptimizeProvider.get());
    BaseFragmentActivity_MembersInjector.injectAppSettings(instance, appSettingsProvider.get());
    // Injected between the base members and the home fields. Code that reads the view model
    // factory can rely on it being set once injectMembers has returned.
    BaseMvvmActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // From here on each value goes through this class's own static setters, which write directly
    // to HomeActivity fields.
    injectBottomNavigationEventBus(instance, bottomNavigationEventBusProvider.get());
    injectHomeSectionsProvider(instance, homeSectionsProvider.get());
    injectHomeSectionEventBus(instance, homeSectionEventBusProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectLocalyticsWrapper(instance, localyticsWrapperProvider.get());
    injectNextBrochureManager(instance, nextBrochureManagerProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectInstallationManager(instance, installationManagerProvider.get());
    injectRemarketingViewModel(instance, remarketingViewModelProvider.get());
    injectSearchIdManager(instance, searchIdManagerProvider.get());
    injectSearchSuggestionsAdapter(instance, searchSuggestionsAdapterProvider.get());
    // Last assignment. If any earlier provider throws, this and every later field stay unassigned,
    // because the calls run in sequence with no recovery.
    injectApplicationInfo(instance, applicationInfoProvider.get());
  }

  /**
   * Returns the injector typed as the MembersInjector interface. The argument list must match the
   * constructor's order, which pairs each provider with its field.
   */
  public static MembersInjector<HomeActivity> create(
      Provider<FavoriteRepository> favoriteRepositoryProvider, Provider<GcmManager> tokenProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<AgofManager> agofManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<AppSettings> appSettingsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<BottomNavigationEventBus> bottomNavigationEventBusProvider,
      Provider<HomeSectionsProvider> homeSectionsProvider,
      Provider<HomeSectionEventBus> homeSectionEventBusProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<BrochureViewerNextBrochureManager> nextBrochureManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<RemarketingViewModel> remarketingViewModelProvider,
      Provider<SearchIdManager> searchIdManagerProvider,
      Provider<SearchSuggestionsAdapter> searchSuggestionsAdapterProvider,
      Provider<ApplicationInfo> applicationInfoProvider) {
    return new HomeActivity_MembersInjector(favoriteRepositoryProvider, tokenProvider, trackingEventNotifierProvider, agofManagerProvider, zenrorixApptimizeProvider, appSettingsProvider, viewModelFactoryProvider, bottomNavigationEventBusProvider, homeSectionsProvider, homeSectionEventBusProvider, locationHelperProvider, localyticsWrapperProvider, nextBrochureManagerProvider, schedulersProvider, installationManagerProvider, remarketingViewModelProvider, searchIdManagerProvider, searchSuggestionsAdapterProvider, applicationInfoProvider);
  }

  /**
   * Each static setter performs a bare field assignment with no null check. A null argument is
   * stored as given and fails only when the activity uses that field.
   */
  public static void injectBottomNavigationEventBus(HomeActivity instance,
      BottomNavigationEventBus bottomNavigationEventBus) {
    instance.bottomNavigationEventBus = bottomNavigationEventBus;
  }

  public static void injectHomeSectionsProvider(HomeActivity instance,
      HomeSectionsProvider homeSectionsProvider) {
    instance.homeSectionsProvider = homeSectionsProvider;
  }

  public static void injectHomeSectionEventBus(HomeActivity instance,
      HomeSectionEventBus homeSectionEventBus) {
    instance.homeSectionEventBus = homeSectionEventBus;
  }

  /**
   * Public and static, so the field can be set without building a whole injector. injectMembers
   * reaches the field through this same method.
   */
  public static void injectLocationHelper(HomeActivity instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectLocalyticsWrapper(HomeActivity instance, LocalyticsWrapper localyticsWrapper) {
    instance.localyticsWrapper = localyticsWrapper;
  }

  public static void injectNextBrochureManager(HomeActivity instance,
      BrochureViewerNextBrochureManager nextBrochureManager) {
    instance.nextBrochureManager = nextBrochureManager;
  }

  public static void injectSchedulersProvider(HomeActivity instance,
      SchedulersProvider schedulersProvider) {
    // Overwrites any earlier value on the activity. Nothing here guards against repeated calls.
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectInstallationManager(HomeActivity instance,
      InstallationManager installationManager) {
    instance.installationManager = installationManager;
  }

  public static void injectRemarketingViewModel(HomeActivity instance,
      RemarketingViewModel remarketingViewModel) {
    instance.remarketingViewModel = remarketingViewModel;
  }

  public static void injectSearchIdManager(HomeActivity instance, SearchIdManager searchIdManager) {
    instance.searchIdManager = searchIdManager;
  }

  public static void injectSearchSuggestionsAdapter(HomeActivity instance,
      SearchSuggestionsAdapter searchSuggestionsAdapter) {
    instance.searchSuggestionsAdapter = searchSuggestionsAdapter;
  }

  /**
   * Completes the twelve HomeActivity-owned fields. Adding a new injected field means adding a
   * provider, a constructor parameter, a create parameter, a setter and a call in injectMembers,
   * all in matching order.
   */
  public static void injectApplicationInfo(HomeActivity instance,
      ApplicationInfo applicationInfo) {
    instance.applicationInfo = applicationInfo;
  }
}
