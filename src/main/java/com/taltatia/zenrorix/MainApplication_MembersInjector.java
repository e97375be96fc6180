/*
 * Fills 21 fields of a MainApplication, one for each javax.inject Provider held here. create only
 * forwards its arguments to the constructor, which stores them in the same order. injectMembers
 * then calls get on each provider in declaration order and hands each result to a matching static
 * inject method that assigns one field. The injector keeps no other state, so one instance can
 * fill any number of MainApplication objects. Each call asks every provider again, so whether two
 * applications share an object depends on how that provider is scoped.
 */
package com.taltatia.zenrorix;

import android.app.Activity;
import android.app.Service;

import androidx.fragment.app.Fragment;

import com.taltatia.common.location.LocationUpdateObservableGenerator;
import com.taltatia.common.network.TaltatiaAuthenticationSettingsProvider;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.facebook.FacebookWrapper;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.zenrorix.geofences.GeofenceRepository;
import com.taltatia.zenrorix.notifications.NotificationChannels;
import com.taltatia.zenrorix.onboarding.gdpr.ThirdPartyManager;
import com.taltatia.zenrorix.repository.login.LoginRepository;
import com.taltatia.zenrorix.repository.seasonality.SeasonalityRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.impressions.ThirdPartyImpressionTracker;
import com.taltatia.zenrorix.tracking.platforms.adjust.AdjustTracker;
import com.taltatia.zenrorix.tracking.platforms.apptimize.Apptimize;
import com.taltatia.zenrorix.tracking.platforms.kraken.KrakenTrackerImpl;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.KrakenV3Tracker;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Final and implementing MembersInjector<MainApplication>, so callers can hold it as that
 * interface, as the return type of create does.
 */
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {

  /**
   * Each field holds a provider rather than the object, and nothing is fetched until injectMembers
   * runs.
   */
  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<GeofenceRepository> geofenceRepositoryProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<Apptimize> apptimizeProvider;

  private final Provider<NotificationChannels> notificationChannelsProvider;

  /**
   * Typed to the concrete KrakenTrackerImpl, so the matching MainApplication field and
   * injectKrakenTracker take that class rather than a wider type.
   */
  private final Provider<KrakenTrackerImpl> krakenTrackerProvider;

  private final Provider<KrakenV3Tracker> krakenV3TrackerProvider;

  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<LocationUpdateObservableGenerator> locationUpdateObservableGeneratorProvider;

  /**
   * The injected type is itself named TaltatiaAuthenticationSettingsProvider, so this is a javax
   * Provider that yields that object; keep the two apart when reading injectMembers.
   */
  private final Provider<TaltatiaAuthenticationSettingsProvider> authenticationSettingsProvider;

  private final Provider<ThirdPartyImpressionTracker> thirdPartyImpressionTrackerProvider;

  /**
   * Has the same name as the MainApplication field it fills, but this one holds
   * Provider<SchedulersProvider>, while that field holds the SchedulersProvider obtained from it.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * There are three separate dispatching injectors, typed for Activity, androidx Fragment and
   * Service, and their generic types keep the providers from being mixed up.
   */
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider;

  private final Provider<SeasonalityRepository> seasonalityRepositoryProvider;

  private final Provider<AdjustTracker> adjustTrackerProvider;

  private final Provider<ThirdPartyManager> thirdPartyManagerProvider;

  private final Provider<FacebookWrapper> facebookWrapperProvider;

  /**
   * Stores arguments without null checks, so a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it. Because all 21 provider types differ,
   * swapping two arguments fails to compile instead of wiring the wrong object into a field.
   */
  public MainApplication_MembersInjector(Provider<SettingsStorage> settingsStorageProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<Apptimize> apptimizeProvider,
      Provider<NotificationChannels> notificationChannelsProvider,
      Provider<KrakenTrackerImpl> krakenTrackerProvider,
      Provider<KrakenV3Tracker> krakenV3TrackerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LocationUpdateObservableGenerator> locationUpdateObservableGeneratorProvider,
      Provider<TaltatiaAuthenticationSettingsProvider> authenticationSettingsProvider,
      Provider<ThirdPartyImpressionTracker> thirdPartyImpressionTrackerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<SeasonalityRepository> seasonalityRepositoryProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider,
      Provider<FacebookWrapper> facebookWrapperProvider) {
    // Plain stores into final fields, so once the injector is constructed its providers cannot be
    // replaced.
    this.settingsStorageProvider = settingsStorageProvider;
    this.geofenceRepositoryProvider = geofenceRepositoryProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.apptimizeProvider = apptimizeProvider;
    this.notificationChannelsProvider = notificationChannelsProvider;
    this.krakenTrackerProvider = krakenTrackerProvider;
    this.krakenV3TrackerProvider = krakenV3TrackerProvider;
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.locationUpdateObservableGeneratorProvider = locationUpdateObservableGeneratorProvider;
    this.authenticationSettingsProvider = authenticationSettingsProvider;
    this.thirdPartyImpressionTrackerProvider = thirdPartyImpressionTrackerProvider;
    this.schedulersProvider = schedulersProvider;
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.dispatchingServiceInjectorProvider = dispatchingServiceInjectorProvider;
    this.seasonalityRepositoryProvider = seasonalityRepositoryProvider;
    this.adjustTrackerProvider = adjustTrackerProvider;
    this.thirdPartyManagerProvider = thirdPartyManagerProvider;
    this.facebookWrapperProvider = facebookWrapperProvider;
  }

  /**
   * Static factory whose parameter list matches the constructor one for one. It returns the
   * interface type, so callers do not depend on this class.
   */
  public static MembersInjector<MainApplication> create(Provider<SettingsStorage> settingsStorageProvider,
      Provider<GeofenceRepository> geofenceRepositoryProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<LocalyticsWrapper> localyticsWrapperProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<Apptimize> apptimizeProvider,
      Provider<NotificationChannels> notificationChannelsProvider,
      Provider<KrakenTrackerImpl> krakenTrackerProvider,
      Provider<KrakenV3Tracker> krakenV3TrackerProvider,
      Provider<LoginRepository> loginRepositoryProvider,
      Provider<LocationUpdateObservableGenerator> locationUpdateObservableGeneratorProvider,
      Provider<TaltatiaAuthenticationSettingsProvider> authenticationSettingsProvider,
      Provider<ThirdPartyImpressionTracker> thirdPartyImpressionTrackerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> dispatchingServiceInjectorProvider,
      Provider<SeasonalityRepository> seasonalityRepositoryProvider,
      Provider<AdjustTracker> adjustTrackerProvider,
      Provider<ThirdPartyManager> thirdPartyManagerProvider,
      Provider<FacebookWrapper> facebookWrapperProvider) {
    return new MainApplication_MembersInjector(settingsStorageProvider, geofenceRepositoryProvider, localyticsTrackerProvider, localyticsWrapperProvider, trackingEventNotifierProvider, apptimizeProvider, notificationChannelsProvider, krakenTrackerProvider, krakenV3TrackerProvider, loginRepositoryProvider, locationUpdateObservableGeneratorProvider, authenticationSettingsProvider, thirdPartyImpressionTrackerProvider, schedulersProvider, dispatchingActivityInjectorProvider, dispatchingFragmentInjectorProvider, dispatchingServiceInjectorProvider, seasonalityRepositoryProvider, adjustTrackerProvider, thirdPartyManagerProvider, facebookWrapperProvider);
  }

  /**
   * A null instance throws NullPointerException inside injectSettingsStorage, after
   * settingsStorageProvider.get has already run. Fields are set in declaration order, from
   * settingsStorage first to facebookWrapper last.
   */
  @Override
  public void injectMembers(MainApplication instance) {
    // Each get happens just before its field is set. If a provider throws, every field above it is
    // already filled and every field below it stays as it was.
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectGeofenceRepository(instance, geofenceRepositoryProvider.get());
    // localyticsTracker and localyticsWrapper come from separate providers and land in separate
    // fields, with the tracker filled first.
    injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    injectLocalyticsWrapper(instance, localyticsWrapperProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectApptimize(instance, apptimizeProvider.get());
    injectNotificationChannels(instance, notificationChannelsProvider.get());
    // The order here only matters for side effects of the providers' get calls, since no field
    // that has been set is read back before the method ends.
    injectKrakenTracker(instance, krakenTrackerProvider.get());
    injectKrakenV3Tracker(instance, krakenV3TrackerProvider.get());
    injectLoginRepository(instance, loginRepositoryProvider.get());
    injectLocationUpdateObservableGenerator(instance, locationUpdateObservableGeneratorProvider.get());
    // Passes the object the provider yields, not the provider, so
    // MainApplication.authenticationSettingsProvider holds a
    // TaltatiaAuthenticationSettingsProvider.
    injectAuthenticationSettingsProvider(instance, authenticationSettingsProvider.get());
    injectThirdPartyImpressionTracker(instance, thirdPartyImpressionTrackerProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    injectDispatchingServiceInjector(instance, dispatchingServiceInjectorProvider.get());
    injectSeasonalityRepository(instance, seasonalityRepositoryProvider.get());
    injectAdjustTracker(instance, adjustTrackerProvider.get());
    injectThirdPartyManager(instance, thirdPartyManagerProvider.get());
    injectFacebookWrapper(instance, facebookWrapperProvider.get());
  }

  /**
   * Static, so a single field can be set without building the whole injector. It writes the field
   * directly, so MainApplication must keep it non-private and in com.taltatia.zenrorix.
   */
  public static void injectSettingsStorage(MainApplication instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  /**
   * Like every inject method here, it assigns without a null check, so passing null clears the
   * field, and it also overwrites a field that is already set.
   */
  public static void injectGeofenceRepository(MainApplication instance,
      GeofenceRepository geofenceRepository) {
    instance.geofenceRepository = geofenceRepository;
  }

  public static void injectLocalyticsTracker(MainApplication instance,
      LocalyticsTracker localyticsTracker) {
    instance.localyticsTracker = localyticsTracker;
  }

  public static void injectLocalyticsWrapper(MainApplication instance,
      LocalyticsWrapper localyticsWrapper) {
    instance.localyticsWrapper = localyticsWrapper;
  }

  public static void injectTrackingEventNotifier(MainApplication instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  public static void injectApptimize(MainApplication instance, Apptimize apptimize) {
    instance.apptimize = apptimize;
  }

  /**
   * Sets only the field; nothing in this class creates or registers anything with the
   * NotificationChannels object.
   */
  public static void injectNotificationChannels(MainApplication instance,
      NotificationChannels notificationChannels) {
    instance.notificationChannels = notificationChannels;
  }

  /**
   * The parameter is KrakenTrackerImpl, matching krakenTrackerProvider, so a caller must pass that
   * concrete class.
   */
  public static void injectKrakenTracker(MainApplication instance,
      KrakenTrackerImpl krakenTracker) {
    instance.krakenTracker = krakenTracker;
  }

  public static void injectKrakenV3Tracker(MainApplication instance,
      KrakenV3Tracker krakenV3Tracker) {
    instance.krakenV3Tracker = krakenV3Tracker;
  }

  public static void injectLoginRepository(MainApplication instance,
      LoginRepository loginRepository) {
    instance.loginRepository = loginRepository;
  }

  public static void injectLocationUpdateObservableGenerator(MainApplication instance,
      LocationUpdateObservableGenerator locationUpdateObservableGenerator) {
    instance.locationUpdateObservableGenerator = locationUpdateObservableGenerator;
  }

  /**
   * Expects the settings object itself; injectMembers supplies it from
   * authenticationSettingsProvider.get.
   */
  public static void injectAuthenticationSettingsProvider(MainApplication instance,
      TaltatiaAuthenticationSettingsProvider authenticationSettingsProvider) {
    instance.authenticationSettingsProvider = authenticationSettingsProvider;
  }

  public static void injectThirdPartyImpressionTracker(MainApplication instance,
      ThirdPartyImpressionTracker thirdPartyImpressionTracker) {
    instance.thirdPartyImpressionTracker = thirdPartyImpressionTracker;
  }

  /**
   * Writes the SchedulersProvider instance, not the javax Provider stored in this class's field of
   * the same name.
   */
  public static void injectSchedulersProvider(MainApplication instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  /**
   * The three dispatching setters differ only in their type argument (Activity, Fragment or
   * Service), which keeps each injector in its own field.
   */
  public static void injectDispatchingActivityInjector(MainApplication instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingFragmentInjector(MainApplication instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  public static void injectDispatchingServiceInjector(MainApplication instance,
      DispatchingAndroidInjector<Service> dispatchingServiceInjector) {
    instance.dispatchingServiceInjector = dispatchingServiceInjector;
  }

  public static void injectSeasonalityRepository(MainApplication instance,
      SeasonalityRepository seasonalityRepository) {
    instance.seasonalityRepository = seasonalityRepository;
  }

  public static void injectAdjustTracker(MainApplication instance, AdjustTracker adjustTracker) {
    instance.adjustTracker = adjustTracker;
  }

  public static void injectThirdPartyManager(MainApplication instance,
      ThirdPartyManager thirdPartyManager) {
    instance.thirdPartyManager = thirdPartyManager;
  }

  /**
   * This is the last field written by injectMembers, so a failure in facebookWrapperProvider.get
   * leaves every other field already set.
   */
  public static void injectFacebookWrapper(MainApplication instance,
      FacebookWrapper facebookWrapper) {
    instance.facebookWrapper = facebookWrapper;
  }
}
