/*
 * Fills the sixteen dependency fields of a SplashActivity from one provider per field. The
 * constructor or the static create method only stores the providers, and nothing is resolved until
 * injectMembers runs. injectMembers then calls get() on each provider once and passes the result
 * to a matching static inject method, which writes one field of the activity. The static inject
 * methods need only the activity, so they can also be called on their own. The activity's fields
 * are assigned directly, so they must stay visible to this package.
 */
package com.taltatia.zenrorix;

import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.api.account.GlobalAccountRepository;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityUseCase;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.NotificationOpenedUseCase;
import com.taltatia.zenrorix.tracking.external.ExternalTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackerImpl;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Each field holds a provider rather than an object, so every injectMembers call runs a fresh
   * get(). Whether that returns a new or a shared object depends on how the provider is bound.
   */
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ExternalTrackerImpl> externalTrackerProvider;

  private final Provider<KrakenTrackerImpl> krakenTrackerProvider;

  private final Provider<ZenrorixApptimizeProvider> apptimizeProvider;

  private final Provider<Apptimize> apptimizeInstanceProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<GlobalAccountRepository> globalAccountRepositoryProvider;

  private final Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider;

  private final Provider<SeasonalityUseCase> seasonalityUseCaseProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<NotificationOpenedUseCase> notificationOpenedUseCaseProvider;

  /**
   * Only stores the providers; no get() runs here, so a provider that fails does not fail until
   * injection. Null providers are not checked and would throw a NullPointerException at the first
   * injectMembers call.
   */
  public SplashActivity_MembersInjector(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ExternalTrackerImpl> externalTrackerProvider,
      Provider<KrakenTrackerImpl> krakenTrackerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<Apptimize> apptimizeInstanceProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GlobalAccountRepository> globalAccountRepositoryProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<SeasonalityUseCase> seasonalityUseCaseProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<NotificationOpenedUseCase> notificationOpenedUseCaseProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.externalTrackerProvider = externalTrackerProvider;
    this.krakenTrackerProvider = krakenTrackerProvider;
    this.apptimizeProvider = apptimizeProvider;
    this.apptimizeInstanceProvider = apptimizeInstanceProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.schedulersProvider = schedulersProvider;
    this.globalAccountRepositoryProvider = globalAccountRepositoryProvider;
    this.taltatiaAuthenticatorProvider = taltatiaAuthenticatorProvider;
    this.seasonalityUseCaseProvider = seasonalityUseCaseProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.notificationOpenedUseCaseProvider = notificationOpenedUseCaseProvider;
  }

  /**
   * Builds the same injector the constructor would, with arguments in the same order. Every
   * parameter has a different Provider type, so a swapped argument fails to compile rather than
   * filling the wrong field.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ExternalTrackerImpl> externalTrackerProvider,
      Provider<KrakenTrackerImpl> krakenTrackerProvider,
      Provider<ZenrorixApptimizeProvider> apptimizeProvider,
      Provider<Apptimize> apptimizeInstanceProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<GlobalAccountRepository> globalAccountRepositoryProvider,
      Provider<TaltatiaAuthenticator> taltatiaAuthenticatorProvider,
      Provider<SeasonalityUseCase> seasonalityUseCaseProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<NotificationOpenedUseCase> notificationOpenedUseCaseProvider) {
    return new SplashActivity_MembersInjector(settingsStorageProvider, installationManagerProvider, locationHelperProvider, googleAnalyticsManagerProvider, trackingEventNotifierProvider, externalTrackerProvider, krakenTrackerProvider, apptimizeProvider, apptimizeInstanceProvider, apptimizeWrapperProvider, schedulersProvider, globalAccountRepositoryProvider, taltatiaAuthenticatorProvider, seasonalityUseCaseProvider, screenTrackingManagerProvider, notificationOpenedUseCaseProvider);
  }

  /**
   * Resolves and assigns the fields in a fixed order, from settingsStorage first to
   * notificationOpenedUseCase last, calling each get() just before its own assignment. If a
   * provider throws, the earlier fields are already set and the later ones keep what they held
   * before, so the activity is left partly filled. A provider that returns null leaves its field
   * null, since nothing checks it. Calling this twice resolves every provider again and overwrites
   * all sixteen fields.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectInstallationManager(instance, installationManagerProvider.get());
    injectLocationHelper(instance, locationHelperProvider.get());
    injectGoogleAnalyticsManager(instance, googleAnalyticsManagerProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectExternalTracker(instance, externalTrackerProvider.get());
    injectKrakenTracker(instance, krakenTrackerProvider.get());
    // The apptimizeProvider field receives a ZenrorixApptimizeProvider. The apptimize field receives
    // the Apptimize object from apptimizeInstanceProvider, so the field names do not line up with
    // the provider names.
    injectApptimizeProvider(instance, apptimizeProvider.get());
    injectApptimize(instance, apptimizeInstanceProvider.get());
    injectApptimizeWrapper(instance, apptimizeWrapperProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectGlobalAccountRepository(instance, globalAccountRepositoryProvider.get());
    injectTaltatiaAuthenticator(instance, taltatiaAuthenticatorProvider.get());
    injectSeasonalityUseCase(instance, seasonalityUseCaseProvider.get());
    injectScreenTrackingManager(instance, screenTrackingManagerProvider.get());
    injectNotificationOpenedUseCase(instance, notificationOpenedUseCaseProvider.get());
  }

  /**
   * Each static inject method writes exactly one field and does nothing else, with no null check.
   * injectMembers relies on them, and other code can call one to replace a single dependency
   * without an injector instance.
   */
  public static void injectSettingsStorage(SplashActivity instance, SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectInstallationManager(SplashActivity instance,
      InstallationManager installationManager) {
    instance.installationManager = installationManager;
  }

  public static void injectLocationHelper(SplashActivity instance, LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectGoogleAnalyticsManager(SplashActivity instance,
      GoogleAnalyticsManager googleAnalyticsManager) {
    instance.googleAnalyticsManager = googleAnalyticsManager;
  }

  public static void injectTrackingEventNotifier(SplashActivity instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  public static void injectExternalTracker(SplashActivity instance,
      ExternalTrackerImpl externalTracker) {
    instance.externalTracker = externalTracker;
  }

  public static void injectKrakenTracker(SplashActivity instance, KrakenTrackerImpl krakenTracker) {
    instance.krakenTracker = krakenTracker;
  }

  /**
   * Takes a ZenrorixApptimizeProvider, while injectApptimize below takes the Apptimize object,
   * even though the two names share a stem.
   */
  public static void injectApptimizeProvider(SplashActivity instance,
      ZenrorixApptimizeProvider apptimizeProvider) {
    instance.apptimizeProvider = apptimizeProvider;
  }

  public static void injectApptimize(SplashActivity instance, Apptimize apptimize) {
    instance.apptimize = apptimize;
  }

  public static void injectApptimizeWrapper(SplashActivity instance,
      ApptimizeWrapper apptimizeWrapper) {
    instance.apptimizeWrapper = apptimizeWrapper;
  }

  /**
   * The activity field named schedulersProvider receives the SchedulersProvider object itself, not
   * a javax.inject.Provider wrapper.
   */
  public static void injectSchedulersProvider(SplashActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectGlobalAccountRepository(SplashActivity instance,
      GlobalAccountRepository globalAccountRepository) {
    instance.globalAccountRepository = globalAccountRepository;
  }

  public static void injectTaltatiaAuthenticator(SplashActivity instance,
      TaltatiaAuthenticator taltatiaAuthenticator) {
    instance.taltatiaAuthenticator = taltatiaAuthenticator;
  }

  public static void injectSeasonalityUseCase(SplashActivity instance,
      SeasonalityUseCase seasonalityUseCase) {
    instance.seasonalityUseCase = seasonalityUseCase;
  }

  public static void injectScreenTrackingManager(SplashActivity instance,
      ScreenTrackingManager screenTrackingManager) {
    instance.screenTrackingManager = screenTrackingManager;
  }

  public static void injectNotificationOpenedUseCase(SplashActivity instance,
      NotificationOpenedUseCase notificationOpenedUseCase) {
    instance.notificationOpenedUseCase = notificationOpenedUseCase;
  }
}
