/*
 * Sets the two @Inject fields of SectorDownloadObservableGenerator, its web connector and URL
 * builder factory, from Dagger providers. injectMembers asks each provider once per call and
 * assigns through the static helpers.
 */
package com.taltatia.zenrorix.sector;

import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SectorDownloadObservableGenerator_MembersInjector
    implements MembersInjector<SectorDownloadObservableGenerator> {
  private final Provider<NetworkConnector> mWebConnectorProvider;

  private final Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider;

  public SectorDownloadObservableGenerator_MembersInjector(
      Provider<NetworkConnector> mWebConnectorProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    // Values are fetched on each injectMembers call, not here.
    this.mWebConnectorProvider = mWebConnectorProvider;
    this.mUrlBuilderFactoryProvider = mUrlBuilderFactoryProvider;
  }

  public static MembersInjector<SectorDownloadObservableGenerator> create(
      Provider<NetworkConnector> mWebConnectorProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    return new SectorDownloadObservableGenerator_MembersInjector(mWebConnectorProvider,
        mUrlBuilderFactoryProvider);
  }

  @Override
  public void injectMembers(SectorDownloadObservableGenerator instance) {
    // Both fields must be set before generate runs, since its callable reads them.
    injectMWebConnector(instance, mWebConnectorProvider.get());
    injectMUrlBuilderFactory(instance, mUrlBuilderFactoryProvider.get());
  }

  public static void injectMWebConnector(SectorDownloadObservableGenerator instance,
      NetworkConnector mWebConnector) {
    // Writes the package-private field directly; making the field private would break this
    // assignment.
    instance.mWebConnector = mWebConnector;
  }

  public static void injectMUrlBuilderFactory(SectorDownloadObservableGenerator instance,
      UrlBuilderFactory mUrlBuilderFactory) {
    instance.mUrlBuilderFactory = mUrlBuilderFactory;
  }
}
