/*
 * Sets Mall's network connector field from a provider, which loadStores then fetches through.
 * injectMembers asks the provider once per instance and writes the field through the static
 * helper, which callers may also use directly.
 */
package com.taltatia.zenrorix.network.stores;

import com.taltatia.common.network.NetworkConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Mall_MembersInjector implements MembersInjector<Mall> {
  private final Provider<NetworkConnector> mNetworkConnectorProvider;

  public Mall_MembersInjector(
      Provider<NetworkConnector> mNetworkConnectorProvider) {
    this.mNetworkConnectorProvider = mNetworkConnectorProvider;
  }

  public static MembersInjector<Mall> create(
      Provider<NetworkConnector> mNetworkConnectorProvider) {
    return new Mall_MembersInjector(mNetworkConnectorProvider);
  }

  @Override
  public void injectMembers(Mall instance) {
    injectMNetworkConnector(instance, mNetworkConnectorProvider.get());
  }

  public static void injectMNetworkConnector(Mall instance, NetworkConnector mNetworkConnector) {
    instance.mNetworkConnector = mNetworkConnector;
  }
}
