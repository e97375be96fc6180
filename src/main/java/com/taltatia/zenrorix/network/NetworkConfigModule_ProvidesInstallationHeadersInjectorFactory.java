/*
 * Supplies InstallationHeadersInjector by delegating to NetworkConfigModule. get resolves the
 * InstallationManager provider and passes it, with the module, to the static provides method. That
 * method builds the injector and refuses a null one. create is a static shortcut for the
 * constructor.
 */
package com.taltatia.zenrorix.network;

import dagger.internal.Preconditions;

import com.taltatia.common.installation.InstallationManager;
import com.taltatia.zenrorix.network.headers.InstallationHeadersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigModule_ProvidesInstallationHeadersInjectorFactory implements Factory<InstallationHeadersInjector> {
  /**
   * Held directly, since the provides method is called on this module instance.
   */
  private final NetworkConfigModule module;

  private final Provider<InstallationManager> installationManagerProvider;

  public NetworkConfigModule_ProvidesInstallationHeadersInjectorFactory(
      NetworkConfigModule module, Provider<InstallationManager> installationManagerProvider) {
    this.module = module;
    this.installationManagerProvider = installationManagerProvider;
  }

  public static NetworkConfigModule_ProvidesInstallationHeadersInjectorFactory create(
      NetworkConfigModule module, Provider<InstallationManager> installationManagerProvider) {
    return new NetworkConfigModule_ProvidesInstallationHeadersInjectorFactory(module, installationManagerProvider);
  }

  /**
   * The module builds the injector from the installation manager. Its result passes through
   * Preconditions.checkNotNull with the non-null message before it is returned.
   */
  public static InstallationHeadersInjector providesInstallationHeadersInjector(
      NetworkConfigModule instance, InstallationManager installationManager) {
    InstallationHeadersInjector injector = instance.providesInstallationHeadersInjector(installationManager);
    // If the module yields null this throws NullPointerException, so a null never reaches the code
    // that asked for the injector.
    Preconditions.checkNotNull(injector, "Cannot return null from a non-@Nullable @Provides method");
    return injector;
  }

  @Override
  public InstallationHeadersInjector get() {
    // The module method runs again on every call; this factory caches nothing.
    return providesInstallationHeadersInjector(module, installationManagerProvider.get());
  }
}
