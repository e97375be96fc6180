/*
 * Builds InAppMessagesManagerImpl for dependency injection. get resolves both providers on each
 * call and constructs a new manager, so this factory caches nothing. create wraps the providers,
 * provideInstance builds from providers, and newInAppMessagesManagerImpl builds from objects that
 * are already resolved.
 */
package com.taltatia.common.installation.in_app_message;

import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InAppMessagesManagerImpl_Factory implements Factory<InAppMessagesManagerImpl> {
  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<UrlBuilderFactory> urlBuilderFactoryProvider;

  public InAppMessagesManagerImpl_Factory(
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider) {
    this.networkConnectorProvider = networkConnectorProvider;
    this.urlBuilderFactoryProvider = urlBuilderFactoryProvider;
  }

  @Override
  public InAppMessagesManagerImpl get() {
    return provideInstance(networkConnectorProvider, urlBuilderFactoryProvider);
  }

  public static InAppMessagesManagerImpl provideInstance(
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider) {
    // The argument order must match the manager constructor: network connector first, then URL
    // builder factory.
    return new InAppMessagesManagerImpl(networkConnectorProvider.get(), urlBuilderFactoryProvider.get());
  }

  public static InAppMessagesManagerImpl_Factory create(
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider) {
    return new InAppMessagesManagerImpl_Factory(networkConnectorProvider, urlBuilderFactoryProvider);
  }

  public static InAppMessagesManagerImpl newInAppMessagesManagerImpl(NetworkConnector networkConnector, UrlBuilderFactory urlBuilderFactory) {
    return new InAppMessagesManagerImpl(networkConnector, urlBuilderFactory);
  }
}
