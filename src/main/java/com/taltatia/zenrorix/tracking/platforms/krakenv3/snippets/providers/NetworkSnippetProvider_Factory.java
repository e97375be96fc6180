/*
 * Builds NetworkSnippetProvider instances for Dagger from a NetworkConfiguration provider. The get
 * method resolves the configuration at call time and constructs a new object each time, while
 * newNetworkSnippetProvider takes a configuration the caller already holds.
 */
package com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers;

import com.taltatia.zenrorix.network.NetworkConfiguration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkSnippetProvider_Factory implements Factory<NetworkSnippetProvider> {
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public NetworkSnippetProvider_Factory(
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public NetworkSnippetProvider get() {
    return provideInstance(networkConfigurationProvider);
  }

  /**
   * Calls the configuration provider once per instance. A provider that returns a new
   * configuration on each call would therefore give each snippet provider its own configuration.
   */
  public static NetworkSnippetProvider provideInstance(
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkSnippetProvider(networkConfigurationProvider.get());
  }

  public static NetworkSnippetProvider_Factory create(
      Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new NetworkSnippetProvider_Factory(networkConfigurationProvider);
  }

  public static NetworkSnippetProvider newNetworkSnippetProvider(
      NetworkConfiguration networkConfiguration) {
    return new NetworkSnippetProvider(networkConfiguration);
  }
}
