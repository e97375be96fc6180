/*
 * Dagger MembersInjector for SearchProvider.SuggestionHelper: it keeps a Provider of
 * NetworkConnector, and `injectMembers` takes one value from it and assigns it to the helper's
 * mNetworkConnector field. The static create method builds the injector, and
 * `injectMNetworkConnector` sets the field directly.
 */
package com.taltatia.zenrorix.search;

import com.taltatia.common.network.NetworkConnector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProvider_SuggestionHelper_MembersInjector
    implements MembersInjector<SearchProvider.SuggestionHelper> {
  private final Provider<NetworkConnector> mNetworkConnectorProvider;

  public SearchProvider_SuggestionHelper_MembersInjector(
      Provider<NetworkConnector> mNetworkConnectorProvider) {
    this.mNetworkConnectorProvider = mNetworkConnectorProvider;
  }

  public static MembersInjector<SearchProvider.SuggestionHelper> create(
      Provider<NetworkConnector> mNetworkConnectorProvider) {
    return new SearchProvider_SuggestionHelper_MembersInjector(mNetworkConnectorProvider);
  }

  @Override
  public void injectMembers(SearchProvider.SuggestionHelper instance) {
    // Calls `get` once for each helper injected, so the provider's scope decides whether helpers
    // share one connector.
    injectMNetworkConnector(instance, mNetworkConnectorProvider.get());
  }

  public static void injectMNetworkConnector(
      SearchProvider.SuggestionHelper instance, NetworkConnector mNetworkConnector) {
    instance.mNetworkConnector = mNetworkConnector;
  }
}
