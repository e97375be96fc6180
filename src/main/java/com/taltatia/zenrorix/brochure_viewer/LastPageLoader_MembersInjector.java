/*
 * Lets Dagger set LastPageLoader's three injected fields: the injector holds one provider per
 * field and, on each injectMembers call, fetches a value from each and writes it through a static
 * setter.
 */
package com.taltatia.zenrorix.brochure_viewer;

import com.taltatia.common.brochures.BrochuresManager;
import com.taltatia.common.network.NetworkConnector;
import com.taltatia.common.network.UrlBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Assigns LastPageLoader's package-private injected fields, in the order of declaration.
 */
public final class LastPageLoader_MembersInjector implements MembersInjector<LastPageLoader> {
  /**
   * One provider per injected field, asked again on every injection.
   */
  private final Provider<BrochuresManager> mBrochuresManagerProvider;

  private final Provider<NetworkConnector> mWebConnectorProvider;

  private final Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider;

  public LastPageLoader_MembersInjector(Provider<BrochuresManager> mBrochuresManagerProvider,
      Provider<NetworkConnector> mWebConnectorProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    this.mBrochuresManagerProvider = mBrochuresManagerProvider;
    this.mWebConnectorProvider = mWebConnectorProvider;
    this.mUrlBuilderFactoryProvider = mUrlBuilderFactoryProvider;
  }

  /**
   * create only stores the providers; no dependency is fetched before injectMembers runs.
   */
  public static MembersInjector<LastPageLoader> create(
      Provider<BrochuresManager> mBrochuresManagerProvider,
      Provider<NetworkConnector> mWebConnectorProvider,
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    return new LastPageLoader_MembersInjector(mBrochuresManagerProvider, mWebConnectorProvider,
        mUrlBuilderFactoryProvider);
  }

  /**
   * Each call pulls values from the providers anew, so two loaders get distinct objects unless a
   * provider reuses one.
   */
  @Override
  public void injectMembers(LastPageLoader instance) {
    injectMBrochuresManager(instance, mBrochuresManagerProvider.get());
    injectMWebConnector(instance, mWebConnectorProvider.get());
    injectMUrlBuilderFactory(instance, mUrlBuilderFactoryProvider.get());
  }

  /**
   * The static setters need no providers and can fill a single field from a ready value.
   */
  public static void injectMBrochuresManager(LastPageLoader instance,
      BrochuresManager mBrochuresManager) {
    instance.mBrochuresManager = mBrochuresManager;
  }

  public static void injectMWebConnector(LastPageLoader instance, NetworkConnector mWebConnector) {
    instance.mWebConnector = mWebConnector;
  }

  public static void injectMUrlBuilderFactory(LastPageLoader instance,
      UrlBuilderFactory mUrlBuilderFactory) {
    instance.mUrlBuilderFactory = mUrlBuilderFactory;
  }
}
