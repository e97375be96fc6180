/*
 * Sets the four injectable fields of RegistrationIntentService from Dagger providers.
 * injectMembers asks each provider for a value at call time and assigns it through the static
 * inject methods, which write the package-visible fields directly. Those static methods can also
 * be used on their own to set a single field.
 */
package com.taltatia.zenrorix.gcm;

import com.taltatia.common.settings.SettingsStorage;
import com.taltatia.common.tracking.platforms.localytics.LocalyticsWrapper;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationIntentService_MembersInjector implements MembersInjector<RegistrationIntentService> {
  private final Provider<SettingsStorage> settingsStorageProvider;
  private final Provider<SchedulersProvider> schedulersProvider;
  private final Provider<GoogleInstanceId> instanceIdProvider;
  private final Provider<LocalyticsWrapper> localyticsWrapperProvider;

  /**
   * The providers are kept rather than their values, so nothing is resolved until injectMembers
   * runs.
   */
  public RegistrationIntentService_MembersInjector(Provider<SettingsStorage> settingsStorageProvider, Provider<SchedulersProvider> schedulersProvider, Provider<GoogleInstanceId> instanceIdProvider, Provider<LocalyticsWrapper> localyticsWrapperProvider) {
    this.settingsStorageProvider = settingsStorageProvider;
    this.schedulersProvider = schedulersProvider;
    this.instanceIdProvider = instanceIdProvider;
    this.localyticsWrapperProvider = localyticsWrapperProvider;
  }

  /**
   * Builds a new injector on each call.
   */
  public static MembersInjector<RegistrationIntentService> create(Provider<SettingsStorage> settingsStorageProvider, Provider<SchedulersProvider> schedulersProvider, Provider<GoogleInstanceId> instanceIdProvider, Provider<LocalyticsWrapper> localyticsWrapperProvider) {
    return new RegistrationIntentService_MembersInjector(settingsStorageProvider, schedulersProvider, instanceIdProvider, localyticsWrapperProvider);
  }

  @Override
  public void injectMembers(RegistrationIntentService instance) {
    injectSettingsStorage(instance, settingsStorageProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
    injectInstanceId(instance, instanceIdProvider.get());
    injectLocalyticsWrapper(instance, localyticsWrapperProvider.get());
  }

  /**
   * Direct assignment works because the service's injected fields are package-private rather than
   * private.
   */
  public static void injectSettingsStorage(RegistrationIntentService instance, SettingsStorage settingsStorage) {
    instance.settingsStorage = settingsStorage;
  }

  public static void injectSchedulersProvider(RegistrationIntentService instance, SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }

  public static void injectInstanceId(RegistrationIntentService instance, GoogleInstanceId instanceId) {
    instance.instanceId = instanceId;
  }

  public static void injectLocalyticsWrapper(RegistrationIntentService instance, LocalyticsWrapper localyticsWrapper) {
    instance.localyticsWrapper = localyticsWrapper;
  }
}
