/*
 * Sets the eight dependency fields of a DeeplinkDispatcherActivity. create stores one Provider per
 * dependency. injectMembers resolves each provider in declaration order and passes the value to a
 * static setter that writes the field directly, so the activity's fields must be visible from this
 * package. Each setter can also be called alone to set one field without an injector.
 */
package com.taltatia.zenrorix.deeplinks;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;
import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.tracking.NotificationOpenedUseCase;
import com.taltatia.zenrorix.tracking.platforms.localytics.LocalyticsTracker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeeplinkDispatcherActivity_MembersInjector implements MembersInjector<DeeplinkDispatcherActivity> {
  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * The provider and the field it fills are named webConnector, although the type is
   * NetworkConnector.
   */
  private final Provider<NetworkConnector> webConnectorProvider;

  private final Provider<UrlBuilderFactory> urlBuilderFactoryProvider;

  private final Provider<SettingsStorage> settingsStorageProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<LocalyticsTracker> localyticsTrackerProvider;

  /**
   * Unlike the other fields, this one has no Provider suffix. It is the Provider of the
   * SchedulersProvider dependency, and it feeds the activity's schedulersProvider field.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<NotificationOpenedUseCase> notificationOpenedUseCaseProvider;

  /**
   * The constructor only stores providers; no dependency is resolved until injectMembers runs.
   */
  public DeeplinkDispatcherActivity_MembersInjector(
      Provider<LocationHelper> locationHelperProvider,
      Provider<NetworkConnector> webConnectorProvider,
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NotificationOpenedUseCase> notificationOpenedUseCaseProvider) {
    this.locationHelperProvider = locationHelperProvider;
    this.webConnectorProvider = webConnectorProvider;
    this.urlBuilderFactoryProvider = urlBuilderFactoryProvider;
    this.settingsStorageProvider = settingsStorageProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.localyticsTrackerProvider = localyticsTrackerProvider;
    this.schedulersProvider = schedulersProvider;
    this.notificationOpenedUseCaseProvider = notificationOpenedUseCaseProvider;
  }

  /**
   * The eight provider types all differ, so passing them in the wrong order fails to compile
   * instead of crossing fields.
   */
  public static MembersInjector<DeeplinkDispatcherActivity> create(
      Provider<LocationHelper> locationHelperProvider,
      Provider<NetworkConnector> webConnectorProvider,
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider,
      Provider<SettingsStorage> settingsStorageProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<LocalyticsTracker> localyticsTrackerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<NotificationOpenedUseCase> notificationOpenedUseCaseProvider) {
    return new DeeplinkDispatcherActivity_MembersInjector(
        locationHelperProvider,
        webConnectorProvider,
        urlBuilderFactoryProvider,
        settingsStorageProvider,
        trackingEventNotifierProvider,
        localyticsTrackerProvider,
        schedulersProvider,
        notificationOpenedUseCaseProvider);
  }

  /**
   * Runs all eight assignments on every call, so calling it again on the same activity overwrites
   * each field with the providers' current values. If a provider's get throws, the sequence stops:
   * earlier fields stay assigned and later ones are left untouched.
   */
  @Override
  public void injectMembers(DeeplinkDispatcherActivity instance) {
    injectLocationHelper(instance, locationHelperProvider.get());
    injectWebConnector(instance, webConnectorProvider.get());
    injectUrlBuilderFactory(instance, urlBuilderFactoryProvider.get());
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectTrackingEventNotifier(instance, trackingEventNotifierProvider.get());
    injectLocalyticsTracker(instance, localyticsTrackerProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectNotificationOpenedUseCase(instance, notificationOpenedUseCaseProvider.get());
  }

  /**
   * Each static setter is a single field assignment with no null check, so passing null clears the
   * field.
   */
  public static void injectLocationHelper(DeeplinkDispatcherActivity instance,
      LocationHelper locationHelper) {
    instance.locationHelper = locationHelper;
  }

  public static void injectWebConnector(DeeplinkDispatcherActivity instance,
      NetworkConnector webConnector) {
    instance.webConnector = webConnector;
  }

  public static void injectUrlBuilderFactory(DeeplinkDispatcherActivity instance,
      UrlBuilderFactory urlBuilderFactory) {
    instance.urlBuilderFactory = urlBuilderFactory;
  }

  public static void injectSettingsStorage(DeeplinkDispatcherActivity instance,
      SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectTrackingEventNotifier(DeeplinkDispatcherActivity instance,
      TrackingEventNotifier trackingEventNotifier) {
    instance.trackingEventNotifier = trackingEventNotifier;
  }

  public static void injectLocalyticsTracker(DeeplinkDispatcherActivity instance,
      LocalyticsTracker localyticsTracker) {
    instance.localyticsTracker = localyticsTracker;
  }

  /**
   * The parameter shares the name schedulersProvider with this class's Provider field, but here it
   * is the resolved SchedulersProvider value.
   */
  public static void injectSchedulersProvider(DeeplinkDispatcherActivity instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  /**
   * This is last in injectMembers' order, so it is left untouched if any earlier provider throws.
   */
  public static void injectNotificationOpenedUseCase(DeeplinkDispatcherActivity instance,
      NotificationOpenedUseCase notificationOpenedUseCase) {
    instance.notificationOpenedUseCase = notificationOpenedUseCase;
  }
}
