/*
 * Builds LocalyticsTrackerImpl instances for Dagger from eighteen injected Providers, one for each
 * tracker constructor argument. The constructor only stores the providers, and nothing is resolved
 * until get(). get() hands them to provideInstance, which calls each provider's get() in the
 * listed order and passes the results to the tracker constructor. create is the static way to
 * build the factory, and newLocalyticsTrackerImpl builds a tracker straight from ready objects.
 * All four parameter lists follow the tracker constructor's order.
 */
package com.taltatia.zenrorix.tracking.platforms.localytics;

import android.app.Application;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.common.location.GooglePlayServicesLocationHelper;
import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.settings.UserSettings;
import com.taltatia.common.tracking.TrackingHandlerRegistry;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.AggregatedLocalyticsEventHandler;
import com.taltatia.common.tracking.platforms.localytics.event_handlers.LocalyticsEventHandler;
import com.taltatia.zenrorix.gcm.GcmManager;
import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.repository.login.GoogleSignInRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.SystemWrapper;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.screen.ScreenTrackingManager;
import com.taltatia.zenrorix.tracking.uem.TimedEventHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the object graph calls get() whenever it needs a tracker; the
 * factory keeps no tracker instance and holds no state besides the providers.
 */
public final class LocalyticsTrackerImpl_Factory implements Factory<LocalyticsTrackerImpl> {
  /**
   * Each field feeds exactly one LocalyticsTrackerImpl constructor argument; the fields are final
   * and set once in the constructor, so one factory always draws from the same sources.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<GcmManager> gcmManagerProvider;

  private final Provider<InstallationManager> installationManagerProvider;

  /**
   * Supplies the LocalyticsWrapper, which is the fifth tracker argument, after application,
   * location helper, GCM manager and installation manager.
   */
  private final Provider<LocalyticsWrapper> wrapperProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<UserSettings> userSettingsProvider;

  private final Provider<SystemWrapper> systemWrapperProvider;

  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  /**
   * The three registry providers share the type TrackingHandlerRegistry and differ only by type
   * argument; the compiler rejects swapping them, but at runtime the erased types look alike, so
   * the declared generics are what keep them apart.
   */
  private final Provider<TrackingHandlerRegistry<LocalyticsEventHandler>> localyticsEventRegistryProvider;

  private final Provider<TrackingHandlerRegistry<AggregatedLocalyticsEventHandler>> aggregatedLocalyticsEventRegistryProvider;

  private final Provider<TrackingHandlerRegistry<TimedEventHandler>> timedEventHandlerRegistryProvider;

  private final Provider<GoogleSignInRepository> googleSignInRepositoryProvider;

  /**
   * A second location source beside locationHelperProvider; the tracker receives both as separate
   * arguments, second and sixteenth.
   */
  private final Provider<GooglePlayServicesLocationHelper> googlePlayServicesLocationHelperProvider;

  /**
   * Holds a Provider of SchedulersProvider; calling get() on it yields the SchedulersProvider
   * object itself, which is what the tracker receives.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ScreenTrackingManager> screenTrackingManagerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory never creates a
   * dependency; a null provider is stored as is and only fails with a NullPointerException once
   * get() is called.
   */
  public LocalyticsTrackerImpl_Factory(
      Provider<Application> applicationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocalyticsWrapper> wrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SystemWrapper> systemWrapperProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingHandlerRegistry<LocalyticsEventHandler>> localyticsEventRegistryProvider,
      Provider<TrackingHandlerRegistry<AggregatedLocalyticsEventHandler>>
          aggregatedLocalyticsEventRegistryProvider,
      Provider<TrackingHandlerRegistry<TimedEventHandler>> timedEventHandlerRegistryProvider,
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
      Provider<GooglePlayServicesLocationHelper> googlePlayServicesLocationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    this.applicationProvider = applicationProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.gcmManagerProvider = gcmManagerProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.wrapperProvider = wrapperProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.userSettingsProvider = userSettingsProvider;
    this.systemWrapperProvider = systemWrapperProvider;
    this.networkConfigurationProvider = networkConfigurationProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.localyticsEventRegistryProvider = localyticsEventRegistryProvider;
    this.aggregatedLocalyticsEventRegistryProvider = aggregatedLocalyticsEventRegistryProvider;
    this.timedEventHandlerRegistryProvider = timedEventHandlerRegistryProvider;
    this.googleSignInRepositoryProvider = googleSignInRepositoryProvider;
    this.googlePlayServicesLocationHelperProvider = googlePlayServicesLocationHelperProvider;
    this.schedulersProvider = schedulersProvider;
    this.screenTrackingManagerProvider = screenTrackingManagerProvider;
  }

  /**
   * Each call builds a new LocalyticsTrackerImpl; whether the dependencies inside it are shared
   * between calls depends on what each provider returns, not on this class.
   */
  @Override
  public LocalyticsTrackerImpl get() {
    // Delegates with the stored providers in constructor order, so get() and the static
    // provideInstance share one construction path.
    return provideInstance(
        applicationProvider,
        locationHelperProvider,
        gcmManagerProvider,
        installationManagerProvider,
        wrapperProvider,
        settingsStorageProvider,
        userSettingsProvider,
        systemWrapperProvider,
        networkConfigurationProvider,
        apptimizeWrapperProvider,
        trackingEventNotifierProvider,
        localyticsEventRegistryProvider,
        aggregatedLocalyticsEventRegistryProvider,
        timedEventHandlerRegistryProvider,
        googleSignInRepositoryProvider,
        googlePlayServicesLocationHelperProvider,
        schedulersProvider,
        screenTrackingManagerProvider);
  }

  /**
   * Static, so code holding providers but no factory can build a tracker; any exception thrown by
   * a provider's get() propagates out and no tracker is created.
   */
  public static LocalyticsTrackerImpl provideInstance(
      Provider<Application> applicationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocalyticsWrapper> wrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SystemWrapper> systemWrapperProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingHandlerRegistry<LocalyticsEventHandler>> localyticsEventRegistryProvider,
      Provider<TrackingHandlerRegistry<AggregatedLocalyticsEventHandler>>
          aggregatedLocalyticsEventRegistryProvider,
      Provider<TrackingHandlerRegistry<TimedEventHandler>> timedEventHandlerRegistryProvider,
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
      Provider<GooglePlayServicesLocationHelper> googlePlayServicesLocationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    // Java evaluates arguments left to right, so applicationProvider.get() runs first and
    // screenTrackingManagerProvider.get() runs last; a provider whose get() has side effects sees
    // the earlier ones already done. Returned values, null included, are passed on unchecked.
    return new LocalyticsTrackerImpl(
        applicationProvider.get(),
        locationHelperProvider.get(),
        gcmManagerProvider.get(),
        installationManagerProvider.get(),
        wrapperProvider.get(),
        settingsStorageProvider.get(),
        userSettingsProvider.get(),
        systemWrapperProvider.get(),
        networkConfigurationProvider.get(),
        apptimizeWrapperProvider.get(),
        trackingEventNotifierProvider.get(),
        localyticsEventRegistryProvider.get(),
        aggregatedLocalyticsEventRegistryProvider.get(),
        timedEventHandlerRegistryProvider.get(),
        googleSignInRepositoryProvider.get(),
        googlePlayServicesLocationHelperProvider.get(),
        schedulersProvider.get(),
        screenTrackingManagerProvider.get());
  }

  /**
   * Wraps the providers in a new factory without resolving any of them; each call returns a
   * distinct factory object.
   */
  public static LocalyticsTrackerImpl_Factory create(
      Provider<Application> applicationProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<GcmManager> gcmManagerProvider,
      Provider<InstallationManager> installationManagerProvider,
      Provider<LocalyticsWrapper> wrapperProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<UserSettings> userSettingsProvider,
      Provider<SystemWrapper> systemWrapperProvider,
      Provider<NetworkConfiguration> networkConfigurationProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<TrackingHandlerRegistry<LocalyticsEventHandler>> localyticsEventRegistryProvider,
      Provider<TrackingHandlerRegistry<AggregatedLocalyticsEventHandler>>
          aggregatedLocalyticsEventRegistryProvider,
      Provider<TrackingHandlerRegistry<TimedEventHandler>> timedEventHandlerRegistryProvider,
      Provider<GoogleSignInRepository> googleSignInRepositoryProvider,
      Provider<GooglePlayServicesLocationHelper> googlePlayServicesLocationHelperProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ScreenTrackingManager> screenTrackingManagerProvider) {
    // Passes the providers through in the same order as the constructor's parameters, so each
    // lands in its matching field.
    return new LocalyticsTrackerImpl_Factory(
        applicationProvider,
        locationHelperProvider,
        gcmManagerProvider,
        installationManagerProvider,
        wrapperProvider,
        settingsStorageProvider,
        userSettingsProvider,
        systemWrapperProvider,
        networkConfigurationProvider,
        apptimizeWrapperProvider,
        trackingEventNotifierProvider,
        localyticsEventRegistryProvider,
        aggregatedLocalyticsEventRegistryProvider,
        timedEventHandlerRegistryProvider,
        googleSignInRepositoryProvider,
        googlePlayServicesLocationHelperProvider,
        schedulersProvider,
        screenTrackingManagerProvider);
  }

  /**
   * Builds a tracker from already resolved objects and skips providers entirely, so a caller
   * holding the instances need not wrap each in a Provider.
   */
  public static LocalyticsTrackerImpl newLocalyticsTrackerImpl(
      Application application,
      LocationHelper locationHelper,
      GcmManager gcmManager,
      InstallationManager installationManager,
      LocalyticsWrapper wrapper,
      SettingsStorage settingsStorage,
      UserSettings userSettings,
      SystemWrapper systemWrapper,
      NetworkConfiguration networkConfiguration,
      ApptimizeWrapper apptimizeWrapper,
      TrackingEventNotifier trackingEventNotifier,
      TrackingHandlerRegistry<LocalyticsEventHandler> localyticsEventRegistry,
      TrackingHandlerRegistry<AggregatedLocalyticsEventHandler> aggregatedLocalyticsEventRegistry,
      TrackingHandlerRegistry<TimedEventHandler> timedEventHandlerRegistry,
      GoogleSignInRepository googleSignInRepository,
      GooglePlayServicesLocationHelper googlePlayServicesLocationHelper,
      SchedulersProvider schedulersProvider,
      ScreenTrackingManager screenTrackingManager) {
    // Argument order must match LocalyticsTrackerImpl's constructor; if its parameters change,
    // this call, provideInstance, create, the constructor and the fields must all change with it
    // in the same order.
    return new LocalyticsTrackerImpl(
        application,
        locationHelper,
        gcmManager,
        installationManager,
        wrapper,
        settingsStorage,
        userSettings,
        systemWrapper,
        networkConfiguration,
        apptimizeWrapper,
        trackingEventNotifier,
        localyticsEventRegistry,
        aggregatedLocalyticsEventRegistry,
        timedEventHandlerRegistry,
        googleSignInRepository,
        googlePlayServicesLocationHelper,
        schedulersProvider,
        screenTrackingManager);
  }
}
