/*
 * Exposes a SimpleNetworkConnector as the NetworkConnector binding. get() resolves the connector
 * from its provider and passes it to NetworkModule.providesNetworkConnector through the proxy,
 * which null-checks the result.
 */
package com.taltatia.common.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesNetworkConnectorFactory implements Factory<NetworkConnector> {
  private final NetworkModule module;

  /**
   * This is the source of the concrete connector that is handed to the module on each get().
   */
  private final Provider<SimpleNetworkConnector> simpleNetworkConnectorProvider;

  public NetworkModule_ProvidesNetworkConnectorFactory(NetworkModule module,
      Provider<SimpleNetworkConnector> simpleNetworkConnectorProvider) {
    this.module = module;
    this.simpleNetworkConnectorProvider = simpleNetworkConnectorProvider;
  }

  @Override
  public NetworkConnector get() {
    return provideInstance(module, simpleNetworkConnectorProvider);
  }

  public static NetworkConnector provideInstance(NetworkModule module,
      Provider<SimpleNetworkConnector> simpleNetworkConnectorProvider) {
    return proxyProvidesNetworkConnector(module, simpleNetworkConnectorProvider.get());
  }

  public static NetworkModule_ProvidesNetworkConnectorFactory create(NetworkModule module,
      Provider<SimpleNetworkConnector> simpleNetworkConnectorProvider) {
    return new NetworkModule_ProvidesNetworkConnectorFactory(module, simpleNetworkConnectorProvider);
  }

  /**
   * The parameter is typed Object and is cast to SimpleNetworkConnector before the module call, so
   * passing any other type throws a ClassCastException.
   */
  public static NetworkConnector proxyProvidesNetworkConnector(NetworkModule instance,
      Object simpleNetworkConnector) {
    // A null result from the module ends in a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesNetworkConnector((SimpleNetworkConnector) simpleNetworkConnector), "Cannot return null from a non-@Nullable @Provides method");
  }
}
