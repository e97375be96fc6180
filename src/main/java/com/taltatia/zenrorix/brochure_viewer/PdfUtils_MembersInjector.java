/*
 * Fills the @Inject field of PdfUtils. injectMembers fetches a UrlBuilderFactory from the provider
 * on each call and assigns it through the static injectUrlBuilderFactory.
 */
package com.taltatia.zenrorix.brochure_viewer;

import com.taltatia.common.network.UrlBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PdfUtils_MembersInjector implements MembersInjector<PdfUtils> {
  private final Provider<UrlBuilderFactory> urlBuilderFactoryProvider;

  public PdfUtils_MembersInjector(Provider<UrlBuilderFactory> urlBuilderFactoryProvider) {
    this.urlBuilderFactoryProvider = urlBuilderFactoryProvider;
  }

  public static MembersInjector<PdfUtils> create(
      Provider<UrlBuilderFactory> urlBuilderFactoryProvider) {
    return new PdfUtils_MembersInjector(urlBuilderFactoryProvider);
  }

  @Override
  public final void injectMembers(PdfUtils instance) {
    injectUrlBuilderFactory(instance, urlBuilderFactoryProvider.get());
  }

  public static void injectUrlBuilderFactory(
      PdfUtils instance, UrlBuilderFactory urlBuilderFactory) {
    // Writes the field directly, which works because PdfUtils declares urlBuilderFactory without
    // private and this class is in the same package.
    instance.urlBuilderFactory = urlBuilderFactory;
  }
}
