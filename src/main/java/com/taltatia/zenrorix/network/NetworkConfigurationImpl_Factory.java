/*
 * Builds a NetworkConfigurationImpl from an Android Context, fetching the Context from its
 * provider on every get() and returning a fresh instance each time.
 */
package com.taltatia.zenrorix.network;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkConfigurationImpl_Factory implements Factory<NetworkConfigurationImpl> {
  private final Provider<Context> contextProvider;

  public NetworkConfigurationImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkConfigurationImpl get() {
    return provideInstance(contextProvider);
  }

  public static NetworkConfigurationImpl provideInstance(Provider<Context> contextProvider) {
    // The Context is resolved per call, so each instance gets whatever Context the provider yields
    // at that moment.
    return new NetworkConfigurationImpl(contextProvider.get());
  }

  public static NetworkConfigurationImpl_Factory create(Provider<Context> contextProvider) {
    return new NetworkConfigurationImpl_Factory(contextProvider);
  }

  /**
   * Takes a Context directly, for callers that bypass the provider.
   */
  public static NetworkConfigurationImpl newNetworkConfigurationImpl(Context context) {
    return new NetworkConfigurationImpl(context);
  }
}
