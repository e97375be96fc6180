/*
 * Sets BasicConfig's three injected fields from providers. injectMembers asks each provider once
 * per call and assigns the result. The static setters let one field be assigned directly from a
 * plain value. It sits in BasicConfig's package because those fields are package-private.
 */
package com.taltatia.common.network;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.zenrorix.api.portal.PortalApi;
import com.taltatia.zenrorix.rx.SchedulersProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasicConfig_MembersInjector implements MembersInjector<BasicConfig> {
  /**
   * Providers are stored unresolved; their values are only fetched inside injectMembers.
   */
  private final Provider<InstallationManager> installationManagerProvider;

  private final Provider<PortalApi> portalApiProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public BasicConfig_MembersInjector(Provider<InstallationManager> installationManagerProvider,
      Provider<PortalApi> portalApiProvider, Provider<SchedulersProvider> schedulersProvider) {
    this.installationManagerProvider = installationManagerProvider;
    this.portalApiProvider = portalApiProvider;
    this.schedulersProvider = schedulersProvider;
  }

  public static MembersInjector<BasicConfig> create(
      Provider<InstallationManager> installationManagerProvider,
      Provider<PortalApi> portalApiProvider, Provider<SchedulersProvider> schedulersProvider) {
    // Wraps the providers without calling any of them.
    return new BasicConfig_MembersInjector(installationManagerProvider, portalApiProvider, schedulersProvider);
  }

  @Override
  public final void injectMembers(BasicConfig instance) {
    // Assigns installationManager, portalApi and then schedulersProvider, asking each provider at
    // injection time.
    injectInstallationManager(instance, installationManagerProvider.get());
    injectPortalApi(instance, portalApiProvider.get());
    injectSchedulersProvider(instance, schedulersProvider.get());
  }

  public static void injectInstallationManager(BasicConfig instance,
      InstallationManager installationManager) {
    // Overwrites the field directly, replacing any earlier value.
    instance.installationManager = installationManager;
  }

  public static void injectPortalApi(BasicConfig instance, PortalApi portalApi) {
    instance.portalApi = portalApi;
  }

  public static void injectSchedulersProvider(BasicConfig instance,
      SchedulersProvider schedulersProvider) {
    instance.schedulersProvider = schedulersProvider;
  }
}
