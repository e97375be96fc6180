/*
 * Assembles a NetworkModuleConfigurator from five header injectors by calling NetworkConfigModule.
 * The factory keeps the module and one provider for each injector type: account id, global account
 * API, installation, tracking and user location. get resolves all five providers in that order and
 * passes the results to the static provides method. That method hands them to the module and
 * rejects a null configurator. The other NetworkConfigModule factories in this document produce
 * each of these five injector types.
 */
package com.taltatia.zenrorix.network;

import dagger.internal.Preconditions;

import com.taltatia.zenrorix.network.headers.TaltatiaAccountIdHeadersInjector;
import com.taltatia.zenrorix.network.headers.GlobalAccountApiHeadersInjector;
import com.taltatia.zenrorix.network.headers.InstallationHeadersInjector;
import com.taltatia.zenrorix.network.headers.TrackingHeadersInjector;
import com.taltatia.zenrorix.network.headers.UserLocationHeadersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigModule_ProvidesNetworkModuleConfiguratorFactory implements Factory<NetworkModuleConfigurator> {
  /**
   * Kept as an instance because the configurator is produced by an instance method of the module.
   */
  private final NetworkConfigModule module;

  private final Provider<TaltatiaAccountIdHeadersInjector> taltatiaAccountIdHeadersInjectorProvider;

  private final Provider<GlobalAccountApiHeadersInjector> globalAccountApiHeadersInjectorProvider;

  private final Provider<InstallationHeadersInjector> installationHeadersInjectorProvider;

  private final Provider<TrackingHeadersInjector> trackingHeadersInjectorProvider;

  private final Provider<UserLocationHeadersInjector> userLocationHeadersInjectorProvider;

  /**
   * Every argument is stored without checks. A null provider would only fail when get calls it.
   */
  public NetworkConfigModule_ProvidesNetworkModuleConfiguratorFactory(NetworkConfigModule module,
      Provider<TaltatiaAccountIdHeadersInjector> taltatiaAccountIdHeadersInjectorProvider,
      Provider<GlobalAccountApiHeadersInjector> globalAccountApiHeadersInjectorProvider,
      Provider<InstallationHeadersInjector> installationHeadersInjectorProvider,
      Provider<TrackingHeadersInjector> trackingHeadersInjectorProvider,
      Provider<UserLocationHeadersInjector> userLocationHeadersInjectorProvider) {
    this.module = module;
    this.taltatiaAccountIdHeadersInjectorProvider = taltatiaAccountIdHeadersInjectorProvider;
    this.globalAccountApiHeadersInjectorProvider = globalAccountApiHeadersInjectorProvider;
    this.installationHeadersInjectorProvider = installationHeadersInjectorProvider;
    this.trackingHeadersInjectorProvider = trackingHeadersInjectorProvider;
    this.userLocationHeadersInjectorProvider = userLocationHeadersInjectorProvider;
  }

  /**
   * Takes the same six arguments, in the same order, as the constructor and simply forwards them.
   */
  public static NetworkConfigModule_ProvidesNetworkModuleConfiguratorFactory create(
      NetworkConfigModule module,
      Provider<TaltatiaAccountIdHeadersInjector> taltatiaAccountIdHeadersInjectorProvider,
      Provider<GlobalAccountApiHeadersInjector> globalAccountApiHeadersInjectorProvider,
      Provider<InstallationHeadersInjector> installationHeadersInjectorProvider,
      Provider<TrackingHeadersInjector> trackingHeadersInjectorProvider,
      Provider<UserLocationHeadersInjector> userLocationHeadersInjectorProvider) {
    return new NetworkConfigModule_ProvidesNetworkModuleConfiguratorFactory(module, taltatiaAccountIdHeadersInjectorProvider, globalAccountApiHeadersInjectorProvider, installationHeadersInjectorProvider, trackingHeadersInjectorProvider, userLocationHeadersInjectorProvider);
  }

  /**
   * Passes the five injectors to the module in a fixed order that must match the module method's
   * parameter list. The configurator it returns goes through Preconditions.checkNotNull with the
   * non-null message.
   */
  public static NetworkModuleConfigurator providesNetworkModuleConfigurator(
      NetworkConfigModule instance, TaltatiaAccountIdHeadersInjector taltatiaAccountIdHeadersInjector,
      GlobalAccountApiHeadersInjector globalAccountApiHeadersInjector,
      InstallationHeadersInjector installationHeadersInjector,
      TrackingHeadersInjector trackingHeadersInjector,
      UserLocationHeadersInjector userLocationHeadersInjector) {
    NetworkModuleConfigurator configurator = instance.providesNetworkModuleConfigurator(taltatiaAccountIdHeadersInjector, globalAccountApiHeadersInjector, installationHeadersInjector, trackingHeadersInjector, userLocationHeadersInjector);
    // A module that returns null triggers a NullPointerException here with the message above,
    // rather than handing a null configurator to whoever asked for it.
    Preconditions.checkNotNull(configurator, "Cannot return null from a non-@Nullable @Provides method");
    return configurator;
  }

  @Override
  public NetworkModuleConfigurator get() {
    // The providers are called in the order listed, so any side effects of building the injectors
    // happen in that order. Every call resolves them again, so each get asks the module for a
    // configurator again.
    return providesNetworkModuleConfigurator(module, taltatiaAccountIdHeadersInjectorProvider.get(), globalAccountApiHeadersInjectorProvider.get(), installationHeadersInjectorProvider.get(), trackingHeadersInjectorProvider.get(), userLocationHeadersInjectorProvider.get());
  }
}
