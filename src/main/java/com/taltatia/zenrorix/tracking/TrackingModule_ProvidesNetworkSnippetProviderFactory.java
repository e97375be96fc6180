/*
 * Builds a NetworkSnippetProvider from a NetworkConfiguration. get() passes the module and the
 * configuration provider to provideInstance, which resolves the configuration and hands it to the
 * proxy method. The proxy method calls the module and throws if the module returns null.
 */
package com.taltatia.zenrorix.tracking;

import com.taltatia.zenrorix.network.NetworkConfiguration;
import com.taltatia.zenrorix.tracking.platforms.krakenv3.snippets.providers.NetworkSnippetProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvidesNetworkSnippetProviderFactory implements Factory<NetworkSnippetProvider> {
  private final TrackingModule module;

  /**
   * Resolved on each get(), so every call passes the module whatever configuration the provider
   * returns at that moment.
   */
  private final Provider<NetworkConfiguration> networkConfigurationProvider;

  public TrackingModule_ProvidesNetworkSnippetProviderFactory(TrackingModule module, Provider<NetworkConfiguration> networkConfigurationProvider) {
    this.module = module;
    this.networkConfigurationProvider = networkConfigurationProvider;
  }

  @Override
  public NetworkSnippetProvider get() {
    return provideInstance(module, networkConfigurationProvider);
  }

  public static NetworkSnippetProvider provideInstance(TrackingModule module, Provider<NetworkConfiguration> networkConfigurationProvider) {
    return proxyProvidesNetworkSnippetProvider(module, networkConfigurationProvider.get());
  }

  /**
   * Static equivalent of the constructor. It stores both arguments without checking them.
   */
  public static TrackingModule_ProvidesNetworkSnippetProviderFactory create(TrackingModule module, Provider<NetworkConfiguration> networkConfigurationProvider) {
    return new TrackingModule_ProvidesNetworkSnippetProviderFactory(module, networkConfigurationProvider);
  }

  /**
   * A null provider returned by the module becomes a NullPointerException with the given message.
   */
  public static NetworkSnippetProvider proxyProvidesNetworkSnippetProvider(TrackingModule instance, NetworkConfiguration networkConfiguration) {
    return Preconditions.checkNotNull(instance.providesNetworkSnippetProvider(networkConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
