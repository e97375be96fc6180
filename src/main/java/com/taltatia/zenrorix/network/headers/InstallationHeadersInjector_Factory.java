/*
 * Dagger factory that builds InstallationHeadersInjector from a provider of InstallationManager.
 * get reads the provider and hands the manager to newInstance, which calls the constructor;
 * nothing is cached between calls.
 */
package com.taltatia.zenrorix.network.headers;

import com.taltatia.common.installation.InstallationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InstallationHeadersInjector_Factory implements Factory<InstallationHeadersInjector> {
  private final Provider<InstallationManager> installationManagerProvider;

  public InstallationHeadersInjector_Factory(Provider<InstallationManager> installationManagerProvider) {
    this.installationManagerProvider = installationManagerProvider;
  }

  public static InstallationHeadersInjector_Factory create(
      Provider<InstallationManager> installationManagerProvider) {
    return new InstallationHeadersInjector_Factory(installationManagerProvider);
  }

  public static InstallationHeadersInjector newInstance(InstallationManager installationManager) {
    return new InstallationHeadersInjector(installationManager);
  }

  @Override
  public InstallationHeadersInjector get() {
    // The id is not read here; the injector asks the manager for it on every getHeaders call.
    return newInstance(installationManagerProvider.get());
  }
}
