/*
 * Puts the url builder factory into a MallsLoader from a provider. loadInBackground reads that
 * field, so injection must happen before a load runs. injectMembers asks the provider once per
 * loader.
 */
package com.taltatia.zenrorix.network.stores;

import com.taltatia.common.network.UrlBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MallsLoader_MembersInjector implements MembersInjector<MallsLoader> {
  private final Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider;

  public MallsLoader_MembersInjector(
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    this.mUrlBuilderFactoryProvider = mUrlBuilderFactoryProvider;
  }

  public static MembersInjector<MallsLoader> create(
      Provider<UrlBuilderFactory> mUrlBuilderFactoryProvider) {
    return new MallsLoader_MembersInjector(mUrlBuilderFactoryProvider);
  }

  @Override
  public void injectMembers(MallsLoader instance) {
    injectMUrlBuilderFactory(instance, mUrlBuilderFactoryProvider.get());
  }

  public static void injectMUrlBuilderFactory(MallsLoader instance, UrlBuilderFactory mUrlBuilderFactory) {
    instance.mUrlBuilderFactory = mUrlBuilderFactory;
  }
}
