/*
 * Supplies DbcIntentGeneratorImpl instances from providers of a Context, a NetworkConnector and a
 * UrlBuilderFactory. create only wraps the providers. get delegates to provideInstance, which asks
 * each provider once and calls the package-private constructor, so every get call returns a new
 * generator. newDbcIntentGeneratorImpl builds one from ready values without providers.
 */
package com.taltatia.zenrorix.deeplinks;

import android.content.Context;

import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DbcIntentGeneratorImpl_Factory implements Factory<DbcIntentGeneratorImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<NetworkConnector> networkConnectorProvider;

  private final Provider<UrlBuilderFactory> urlBuilderFactoryProvider;

  public DbcIntentGeneratorImpl_Factory(Provider<Context> contextProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider) {
    this.contextProvider = contextProvider;
    this.networkConnectorProvider = networkConnectorProvider;
    this.urlBuilderFactoryProvider = urlBuilderFactoryProvider;
  }

  @Override
  public DbcIntentGeneratorImpl get() {
    // Nothing is cached here. Whether the dependencies themselves are shared depends on what the
    // providers return.
    return provideInstance(contextProvider, networkConnectorProvider, urlBuilderFactoryProvider);
  }

  public static DbcIntentGeneratorImpl provideInstance(Provider<Context> contextProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider) {
    // Dependencies are resolved in constructor-argument order: context, network connector, then
    // URL builder factory.
    return new DbcIntentGeneratorImpl(
        contextProvider.get(), networkConnectorProvider.get(), urlBuilderFactoryProvider.get());
  }

  public static DbcIntentGeneratorImpl_Factory create(Provider<Context> contextProvider,
      Provider<NetworkConnector> networkConnectorProvider,
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider) {
    return new DbcIntentGeneratorImpl_Factory(
        contextProvider, networkConnectorProvider, urlBuilderFactoryProvider);
  }

  public static DbcIntentGeneratorImpl newDbcIntentGeneratorImpl(Context context,
      NetworkConnector networkConnector, UrlBuilderFactory urlBuilderFactory) {
    return new DbcIntentGeneratorImpl(context, networkConnector, urlBuilderFactory);
  }
}
