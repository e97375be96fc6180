/*
 * Supplies KrakenV3TrackerImpl instances to dagger by holding one javax.inject.Provider for each
 * of the tracker's twenty-five constructor dependencies and turning them into a tracker on demand.
 * The constructor and create() only store the providers, and nothing is resolved until get() runs.
 * get() hands the stored providers to the static provideInstance, which calls get() on each one
 * and passes the results straight into the tracker's constructor. newKrakenV3TrackerImpl is the
 * route without providers: it takes dependencies that are already built, in the same order. This
 * factory keeps no tracker, so every get() yields a new one.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3;

import android.content.Context;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.abtest.ZenrorixApptimizeProvider;
import com.taltatia.zenrorix.api.kraken.KrakenApi;
import com.taltatia.zenrorix.fabric.FabricWrapper;
import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.TrackingPreferences;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.UserSessionSnippet;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.AppSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DefaultGeoOverrideSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.DeviceSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.GeoSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.NetworkSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.SnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TestSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.TrackingSnippetProvider;
import com.taltatia.zenrorix.tracking.platforms.viewtracking.BrochureViewerTracker;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each field is only ever read as part of the argument list for provideInstance. Whether a
 * dependency is shared between trackers depends on what each Provider returns, not on this class.
 */
public final class KrakenV3TrackerImpl_Factory implements Factory<KrakenV3TrackerImpl> {
  /**
   * The fields follow the constructor parameter order of KrakenV3TrackerImpl, and that order
   * matters because every call in this class passes them by position.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<TrackingPreferences> trackingPreferencesProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  /**
   * Typed to the KrakenEventProvider interface, so the tracker receives whatever implementation
   * the graph binds, and the concrete class is chosen where that binding is made.
   */
  private final Provider<KrakenEventProvider> krakenEventProvider;

  private final Provider<KrakenApi> krakenApiProvider;

  private final Provider<BrochureViewerTracker> brochureViewerTrackerProvider;

  private final Provider<AppSnippetProvider> appSnippetProvider;

  private final Provider<GeoSnippetProvider> geoSnippetProvider;

  private final Provider<DefaultGeoOverrideSnippetProvider> defaultGeoOverrideSnippetProvider;

  /**
   * This field and the next have the identical type Provider<SnippetProvider<UserSessionSnippet>>,
   * so the compiler cannot catch them being swapped. Only position decides that this one fills the
   * twelfth constructor slot and the next one the thirteenth.
   */
  private final Provider<SnippetProvider<UserSessionSnippet>> privacyAwareUserSessionSnippetProvider;

  /**
   * Passed right after the field above. If the constructor parameters of KrakenV3TrackerImpl are
   * reordered without updating this order, each user-session source silently lands in the other's
   * slot.
   */
  private final Provider<SnippetProvider<UserSessionSnippet>> pIIUserSessionSnippetProvider;

  private final Provider<TrackingSnippetProvider> defaultTrackingSnippetProvider;

  private final Provider<NetworkSnippetProvider> networkSnippetProvider;

  private final Provider<DeviceSnippetProvider> deviceSnippetProvider;

  private final Provider<TestSnippetProvider> testSnippetProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  private final Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider;

  private final Provider<FabricWrapper> fabricWrapperProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  /**
   * Last parameter everywhere in this class. InstanceIdProvider needs no dependencies of its own,
   * as its factory shows.
   */
  private final Provider<InstanceIdProvider> instanceIdProvider;

  /**
   * Stores each provider without calling it and without null checks. A null provider shows up as a
   * NullPointerException only when get() or provideInstance dereferences it.
   */
  public KrakenV3TrackerImpl_Factory(
      Provider<Context> contextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<KrakenEventProvider> krakenEventProvider,
      Provider<KrakenApi> krakenApiProvider,
      Provider<BrochureViewerTracker> brochureViewerTrackerProvider,
      Provider<AppSnippetProvider> appSnippetProvider,
      Provider<GeoSnippetProvider> geoSnippetProvider,
      Provider<DefaultGeoOverrideSnippetProvider> defaultGeoOverrideSnippetProvider,
      Provider<SnippetProvider<UserSessionSnippet>> privacyAwareUserSessionSnippetProvider,
      Provider<SnippetProvider<UserSessionSnippet>> pIIUserSessionSnippetProvider,
      Provider<TrackingSnippetProvider> defaultTrackingSnippetProvider,
      Provider<NetworkSnippetProvider> networkSnippetProvider,
      Provider<DeviceSnippetProvider> deviceSnippetProvider,
      Provider<TestSnippetProvider> testSnippetProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<FabricWrapper> fabricWrapperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<InstanceIdProvider> instanceIdProvider) {
    // Plain assignments in declared order. Keeping the providers unresolved makes creating a
    // factory cheap and defers the cost of building dependencies to each get().
    this.contextProvider = contextProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.trackingPreferencesProvider = trackingPreferencesProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.schedulersProvider = schedulersProvider;
    this.krakenEventProvider = krakenEventProvider;
    this.krakenApiProvider = krakenApiProvider;
    this.brochureViewerTrackerProvider = brochureViewerTrackerProvider;
    this.appSnippetProvider = appSnippetProvider;
    this.geoSnippetProvider = geoSnippetProvider;
    this.defaultGeoOverrideSnippetProvider = defaultGeoOverrideSnippetProvider;
    this.privacyAwareUserSessionSnippetProvider = privacyAwareUserSessionSnippetProvider;
    this.pIIUserSessionSnippetProvider = pIIUserSessionSnippetProvider;
    this.defaultTrackingSnippetProvider = defaultTrackingSnippetProvider;
    this.networkSnippetProvider = networkSnippetProvider;
    this.deviceSnippetProvider = deviceSnippetProvider;
    this.testSnippetProvider = testSnippetProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
    this.zenrorixApptimizeProvider = zenrorixApptimizeProvider;
    this.fabricWrapperProvider = fabricWrapperProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.instanceIdProvider = instanceIdProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so the injected path and a direct
   * static call build the tracker the same way. Each call resolves all twenty-five providers again
   * and returns a distinct KrakenV3TrackerImpl.
   */
  @Override
  public KrakenV3TrackerImpl get() {
    return provideInstance(contextProvider, trackingEventNotifierProvider, trackingPreferencesProvider, networkConfigurationProvider, schedulersProvider, krakenEventProvider, krakenApiProvider, brochureViewerTrackerProvider, appSnippetProvider, geoSnippetProvider, defaultGeoOverrideSnippetProvider, privacyAwareUserSessionSnippetProvider, pIIUserSessionSnippetProvider, defaultTrackingSnippetProvider, networkSnippetProvider, deviceSnippetProvider, testSnippetProvider, locationHelperProvider, settingsStorageProvider, screenTrackingManagerProvider, zenrorixApptimizeProvider, fabricWrapperProvider, apptimizeWrapperProvider, installationManagerProvider, instanceIdProvider);
  }

  /**
   * Static, so a caller holding its own providers can build a tracker without a factory instance;
   * the providers are resolved only inside this call.
   */
  public static KrakenV3TrackerImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<KrakenEventProvider> krakenEventProvider,
      Provider<KrakenApi> krakenApiProvider,
      Provider<BrochureViewerTracker> brochureViewerTrackerProvider,
      Provider<AppSnippetProvider> appSnippetProvider,
      Provider<GeoSnippetProvider> geoSnippetProvider,
      Provider<DefaultGeoOverrideSnippetProvider> defaultGeoOverrideSnippetProvider,
      Provider<SnippetProvider<UserSessionSnippet>> privacyAwareUserSessionSnippetProvider,
      Provider<SnippetProvider<UserSessionSnippet>> pIIUserSessionSnippetProvider,
      Provider<TrackingSnippetProvider> defaultTrackingSnippetProvider,
      Provider<NetworkSnippetProvider> networkSnippetProvider,
      Provider<DeviceSnippetProvider> deviceSnippetProvider,
      Provider<TestSnippetProvider> testSnippetProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<FabricWrapper> fabricWrapperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<InstanceIdProvider> instanceIdProvider) {
    // Java evaluates these arguments left to right, so the providers are asked in declared order,
    // from contextProvider first to instanceIdProvider last. If, say, the eighth provider throws,
    // the first seven have already been resolved, no tracker is created and the exception passes
    // to the caller.
    return new KrakenV3TrackerImpl(contextProvider.get(), trackingEventNotifierProvider.get(), trackingPreferencesProvider.get(), networkConfigurationProvider.get(), schedulersProvider.get(), krakenEventProvider.get(), krakenApiProvider.get(), brochureViewerTrackerProvider.get(), appSnippetProvider.get(), geoSnippetProvider.get(), defaultGeoOverrideSnippetProvider.get(), privacyAwareUserSessionSnippetProvider.get(), pIIUserSessionSnippetProvider.get(), defaultTrackingSnippetProvider.get(), networkSnippetProvider.get(), deviceSnippetProvider.get(), testSnippetProvider.get(), locationHelperProvider.get(), settingsStorageProvider.get(), screenTrackingManagerProvider.get(), zenrorixApptimizeProvider.get(), fabricWrapperProvider.get(), apptimizeWrapperProvider.get(), installationManagerProvider.get(), instanceIdProvider.get());
  }

  /**
   * Unlike InstanceIdProvider_Factory.create, which returns a shared instance, this builds a new
   * factory on every call, because the factory carries the providers passed in.
   */
  public static KrakenV3TrackerImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingPreferences> trackingPreferencesProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<KrakenEventProvider> krakenEventProvider,
      Provider<KrakenApi> krakenApiProvider,
      Provider<BrochureViewerTracker> brochureViewerTrackerProvider,
      Provider<AppSnippetProvider> appSnippetProvider,
      Provider<GeoSnippetProvider> geoSnippetProvider,
      Provider<DefaultGeoOverrideSnippetProvider> defaultGeoOverrideSnippetProvider,
      Provider<SnippetProvider<UserSessionSnippet>> privacyAwareUserSessionSnippetProvider,
      Provider<SnippetProvider<UserSessionSnippet>> pIIUserSessionSnippetProvider,
      Provider<TrackingSnippetProvider> defaultTrackingSnippetProvider,
      Provider<NetworkSnippetProvider> networkSnippetProvider,
      Provider<DeviceSnippetProvider> deviceSnippetProvider,
      Provider<TestSnippetProvider> testSnippetProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider,
      Provider<ZenrorixApptimizeProvider> zenrorixApptimizeProvider,
      Provider<FabricWrapper> fabricWrapperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<InstanceIdProvider> instanceIdProvider) {
    // The new factory keeps the providers exactly as received, and nothing is resolved or
    // validated at creation.
    return new KrakenV3TrackerImpl_Factory(contextProvider, trackingEventNotifierProvider, trackingPreferencesProvider, networkConfigurationProvider, schedulersProvider, krakenEventProvider, krakenApiProvider, brochureViewerTrackerProvider, appSnippetProvider, geoSnippetProvider, defaultGeoOverrideSnippetProvider, privacyAwareUserSessionSnippetProvider, pIIUserSessionSnippetProvider, defaultTrackingSnippetProvider, networkSnippetProvider, deviceSnippetProvider, testSnippetProvider, locationHelperProvider, settingsStorageProvider, screenTrackingManagerProvider, zenrorixApptimizeProvider, fabricWrapperProvider, apptimizeWrapperProvider, installationManagerProvider, instanceIdProvider);
  }

  /**
   * Takes dependencies that are already resolved, so the caller controls each instance. Nothing
   * here compares arguments, so passing the same SnippetProvider<UserSessionSnippet> for both
   * user-session parameters is accepted.
   */
  public static KrakenV3TrackerImpl newKrakenV3TrackerImpl(
      Context context,
      TrackingEventNotifier trackingEventNotifier,
      TrackingPreferences trackingPreferences,
      NetworkConfiguration networkConfiguration,
      SchedulersProvider schedulersProvider,
      KrakenEventProvider krakenEventProvider,
      KrakenApi krakenApiProvider,
      BrochureViewerTracker brochureViewerTrackerProvider,
      AppSnippetProvider appSnippetProvider,
      GeoSnippetProvider geoSnippetProvider,
      DefaultGeoOverrideSnippetProvider defaultGeoOverrideSnippetProvider,
      SnippetProvider<UserSessionSnippet> privacyAwareUserSessionSnippetProvider,
      SnippetProvider<UserSessionSnippet> pIIUserSessionSnippetProvider,
      TrackingSnippetProvider defaultTrackingSnippetProvider,
      NetworkSnippetProvider networkSnippetProvider,
      DeviceSnippetProvider deviceSnippetProvider,
      TestSnippetProvider testSnippetProvider,
      LocationHelper locationHelper,
      SettingsStorage settingsStorage,
      ScreenTrackingManager screenTrackingManager,
      ZenrorixApptimizeProvider zenrorixApptimizeProvider,
      FabricWrapper fabricWrapper,
      ApptimizeWrapper apptimizeWrapper,
      InstallationManager installationManager,
      InstanceIdProvider instanceIdProvider) {
    // Uses the same positional order as provideInstance. Any change to the tracker's constructor
    // signature must be mirrored here, in provideInstance and in the factory's constructor and
    // fields, or arguments of matching type will shift into the wrong slots.
    return new KrakenV3TrackerImpl(context, trackingEventNotifier, trackingPreferences, networkConfiguration, schedulersProvider, krakenEventProvider, krakenApiProvider, brochureViewerTrackerProvider, appSnippetProvider, geoSnippetProvider, defaultGeoOverrideSnippetProvider, privacyAwareUserSessionSnippetProvider, pIIUserSessionSnippetProvider, defaultTrackingSnippetProvider, networkSnippetProvider, deviceSnippetProvider, testSnippetProvider, locationHelper, settingsStorage, screenTrackingManager, zenrorixApptimizeProvider, fabricWrapper, apptimizeWrapper, installationManager, instanceIdProvider);
  }
}
