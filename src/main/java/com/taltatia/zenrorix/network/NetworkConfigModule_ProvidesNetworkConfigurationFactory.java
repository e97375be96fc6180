/*
 * Supplies NetworkConfiguration by resolving a NetworkConfigurationImpl and handing it to
 * NetworkConfigModule.providesNetworkConfiguration, checked for null. get() delegates to the
 * static provideInstance, which does the resolve-and-bind steps. create and the static helpers let
 * callers use the same chain with or without a factory instance.
 */
package com.taltatia.zenrorix.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkConfigModule_ProvidesNetworkConfigurationFactory implements Factory<NetworkConfiguration> {
  private final NetworkConfigModule module;

  private final Provider<NetworkConfigurationImpl> implementationProvider;

  public NetworkConfigModule_ProvidesNetworkConfigurationFactory(NetworkConfigModule module,
      Provider<NetworkConfigurationImpl> implementationProvider) {
    this.module = module;
    this.implementationProvider = implementationProvider;
  }

  @Override
  public NetworkConfiguration get() {
    return provideInstance(module, implementationProvider);
  }

  public static NetworkConfiguration provideInstance(NetworkConfigModule module,
      Provider<NetworkConfigurationImpl> implementationProvider) {
    // No result is stored, so two get() calls give two separate resolutions of the implementation
    // provider.
    return proxyProvidesNetworkConfiguration(module, implementationProvider.get());
  }

  public static NetworkConfigModule_ProvidesNetworkConfigurationFactory create(
      NetworkConfigModule module, Provider<NetworkConfigurationImpl> implementationProvider) {
    return new NetworkConfigModule_ProvidesNetworkConfigurationFactory(module, implementationProvider);
  }

  public static NetworkConfiguration proxyProvidesNetworkConfiguration(NetworkConfigModule instance,
      NetworkConfigurationImpl networkConfigurationImpl) {
    // Rejects a null result with NullPointerException, which keeps the binding's non-null
    // contract.
    return Preconditions.checkNotNull(instance.providesNetworkConfiguration(networkConfigurationImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
