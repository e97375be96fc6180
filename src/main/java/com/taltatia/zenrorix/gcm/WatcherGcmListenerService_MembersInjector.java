/*
 * Fills the three injectable fields of WatcherGcmListenerService from Dagger providers.
 * injectMembers pulls one value from each provider and assigns it through the static inject
 * methods, which write the package-visible fields directly.
 */
package com.taltatia.zenrorix.gcm;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WatcherGcmListenerService_MembersInjector implements MembersInjector<WatcherGcmListenerService> {
  private final Provider<StatefulNotificationGenerator> notificationGeneratorProvider;
  private final Provider<InstallationManager> installationManagerProvider;
  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  /**
   * Only the providers are stored, so values are resolved at injection time rather than when the
   * injector is built.
   */
  public WatcherGcmListenerService_MembersInjector(Provider<StatefulNotificationGenerator> notificationGeneratorProvider, Provider<InstallationManager> installationManagerProvider, Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    this.notificationGeneratorProvider = notificationGeneratorProvider;
    this.installationManagerProvider = installationManagerProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
  }

  /**
   * Returns a fresh injector over the given providers.
   */
  public static MembersInjector<WatcherGcmListenerService> create(Provider<StatefulNotificationGenerator> notificationGeneratorProvider, Provider<InstallationManager> installationManagerProvider, Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    return new WatcherGcmListenerService_MembersInjector(notificationGeneratorProvider, installationManagerProvider, apptimizeWrapperProvider);
  }

  @Override
  public void injectMembers(WatcherGcmListenerService instance) {
    // All three fields are set together, so after this call none is null unless a provider
    // returned null, which is what the service's lazyInject check relies on.
    injectNotificationGenerator(instance, notificationGeneratorProvider.get());
    injectInstallationManager(instance, installationManagerProvider.get());
    injectApptimizeWrapper(instance, apptimizeWrapperProvider.get());
  }

  /**
   * These static helpers let one field be set without going through the other providers.
   */
  public static void injectNotificationGenerator(WatcherGcmListenerService instance, StatefulNotificationGenerator notificationGenerator) {
    instance.notificationGenerator = notificationGenerator;
  }

  public static void injectInstallationManager(WatcherGcmListenerService instance, InstallationManager installationManager) {
    instance.installationManager = installationManager;
  }

  public static void injectApptimizeWrapper(WatcherGcmListenerService instance, ApptimizeWrapper apptimizeWrapper) {
    instance.apptimizeWrapper = apptimizeWrapper;
  }
}
