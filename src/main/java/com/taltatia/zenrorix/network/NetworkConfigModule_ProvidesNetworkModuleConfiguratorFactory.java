package com.taltatia.zenrorix.network;

import android.support.v4.media.session.MediaSessionCompat;

import com.taltatia.zenrorix.network.headers.TaltatiaAccountIdHeadersInjector;
import com.taltatia.zenrorix.network.headers.GlobalAccountApiHeadersInjector;
import com.taltatia.zenrorix.network.headers.InstallationHeadersInjector;
import com.taltatia.zenrorix.network.headers.TrackingHeadersInjector;
import com.taltatia.zenrorix.network.headers.UserLocationHeadersInjector;

import i.c.d;

import j.a.a;

/**
 * Supplies NetworkModuleConfigurator by combining five header injectors: account id, global
 * account API, installation, tracking and user location. Each comes from its own provider.
 */
public final class NetworkConfigModule_ProvidesNetworkModuleConfiguratorFactory implements d<NetworkModuleConfigurator> {
  private final NetworkConfigModule module;

  private final a<TaltatiaAccountIdHeadersInjector> taltatiaAccountIdHeadersInjectorProvider;

  private final a<GlobalAccountApiHeadersInjector> globalAccountApiHeadersInjectorProvider;

  private final a<InstallationHeadersInjector> installationHeadersInjectorProvider;

  private final a<TrackingHeadersInjector> trackingHeadersInjectorProvider;

  private final a<UserLocationHeadersInjector> userLocationHeadersInjectorProvider;

  public NetworkConfigModule_ProvidesNetworkModuleConfiguratorFactory(NetworkConfigModule module,
      a<TaltatiaAccountIdHeadersInjector> taltatiaAccountIdHeadersInjectorProvider,
      a<GlobalAccountApiHeadersInjector> globalAccountApiHeadersInjectorProvider,
      a<InstallationHeadersInjector> installationHeadersInjectorProvider,
      a<TrackingHeadersInjector> trackingHeadersInjectorProvider,
      a<UserLocationHeadersInjector> userLocationHeadersInjectorProvider) {
    this.module = module;
    this.taltatiaAccountIdHeadersInjectorProvider = taltatiaAccountIdHeadersInjectorProvider;
    this.globalAccountApiHeadersInjectorProvider = globalAccountApiHeadersInjectorProvider;
    this.installationHeadersInjectorProvider = installationHeadersInjectorProvider;
    this.trackingHeadersInjectorProvider = trackingHeadersInjectorProvider;
    this.userLocationHeadersInjectorProvider = userLocationHeadersInjectorProvider;
  }

  public static NetworkConfigModule_ProvidesNetworkModuleConfiguratorFactory create(
      NetworkConfigModule module,
      a<TaltatiaAccountIdHeadersInjector> taltatiaAccountIdHeadersInjectorProvider,
      a<GlobalAccountApiHeadersInjector> globalAccountApiHeadersInjectorProvider,
      a<InstallationHeadersInjector> installationHeadersInjectorProvider,
      a<TrackingHeadersInjector> trackingHeadersInjectorProvider,
      a<UserLocationHeadersInjector> userLocationHeadersInjectorProvider) {
    return new NetworkConfigModule_ProvidesNetworkModuleConfiguratorFactory(module, taltatiaAccountIdHeadersInjectorProvider, globalAccountApiHeadersInjectorProvider, installationHeadersInjectorProvider, trackingHeadersInjectorProvider, userLocationHeadersInjectorProvider);
  }

  /**
   * Passes the five injectors to the module in a fixed order that must match the module method's
   * parameter list. The configurator it returns goes through MediaSessionCompat.x with the
   * non-null message.
   */
  public static NetworkModuleConfigurator providesNetworkModuleConfigurator(
      NetworkConfigModule instance, TaltatiaAccountIdHeadersInjector taltatiaAccountIdHeadersInjector,
      GlobalAccountApiHeadersInjector globalAccountApiHeadersInjector,
      InstallationHeadersInjector installationHeadersInjector,
      TrackingHeadersInjector trackingHeadersInjector,
      UserLocationHeadersInjector userLocationHeadersInjector) {
    NetworkModuleConfigurator configurator = instance.providesNetworkModuleConfigurator(taltatiaAccountIdHeadersInjector, globalAccountApiHeadersInjector, installationHeadersInjector, trackingHeadersInjector, userLocationHeadersInjector);
    MediaSessionCompat.x(configurator, "Cannot return null from a non-@Nullable @Provides method");
    return configurator;
  }

  /**
   * Each call resolves all five injector providers again, left to right: account id, global
   * account, installation, tracking, then location. It then asks the module for a configurator.
   * This class caches neither the injectors nor the configurator, so any sharing depends on how
   * those providers were built.
   */
  @Override
  public NetworkModuleConfigurator get() {
    return providesNetworkModuleConfigurator(module, taltatiaAccountIdHeadersInjectorProvider.get(), globalAccountApiHeadersInjectorProvider.get(), installationHeadersInjectorProvider.get(), trackingHeadersInjectorProvider.get(), userLocationHeadersInjectorProvider.get());
  }
}
