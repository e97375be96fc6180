/*
 * Builds ThirdPartyPublisherApiImpl objects from a BaseUrlProvider and a NetworkConnector. create
 * stores the two providers. get passes them to provideInstance, which reads both and calls the
 * constructor with the base URL provider first. newThirdPartyPublisherApiImpl takes ready
 * instances. Each get call constructs a new API object.
 */
package com.taltatia.zenrorix.tracking.impressions;

import com.taltatia.common.network.BaseUrlProvider;
import com.taltatia.common.network.NetworkConnector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThirdPartyPublisherApiImpl_Factory implements Factory<ThirdPartyPublisherApiImpl> {
  private final Provider<BaseUrlProvider> baseUrlProvider;

  /**
   * Named webConnectorProvider but typed NetworkConnector; its value is the constructor's second
   * argument.
   */
  private final Provider<NetworkConnector> webConnectorProvider;

  public ThirdPartyPublisherApiImpl_Factory(
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<NetworkConnector> webConnectorProvider) {
    this.baseUrlProvider = baseUrlProvider;
    this.webConnectorProvider = webConnectorProvider;
  }

  @Override
  public ThirdPartyPublisherApiImpl get() {
    return provideInstance(baseUrlProvider, webConnectorProvider);
  }

  /**
   * Argument order is fixed as base URL provider, then connector, matching the constructor.
   */
  public static ThirdPartyPublisherApiImpl provideInstance(
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<NetworkConnector> webConnectorProvider) {
    return new ThirdPartyPublisherApiImpl(baseUrlProvider.get(), webConnectorProvider.get());
  }

  public static ThirdPartyPublisherApiImpl_Factory create(
      Provider<BaseUrlProvider> baseUrlProvider,
      Provider<NetworkConnector> webConnectorProvider) {
    return new ThirdPartyPublisherApiImpl_Factory(baseUrlProvider, webConnectorProvider);
  }

  public static ThirdPartyPublisherApiImpl newThirdPartyPublisherApiImpl(
      BaseUrlProvider baseUrlProvider,
      NetworkConnector networkConnector) {
    return new ThirdPartyPublisherApiImpl(baseUrlProvider, networkConnector);
  }
}
