/*
 * Builds SimilarBrochuresAdapter instances for Dagger from a Picasso provider and a source-string
 * provider. get() resolves both providers on every call and returns a new adapter each time. The
 * static methods give the same construction from providers or from ready values.
 */
package com.taltatia.zenrorix.brochure_viewer.similar;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimilarBrochuresAdapter_Factory implements Factory<SimilarBrochuresAdapter> {
  private final Provider<Picasso> picassoProvider;

  private final Provider<String> sourceProvider;

  public SimilarBrochuresAdapter_Factory(Provider<Picasso> picassoProvider,
      Provider<String> sourceProvider) {
    this.picassoProvider = picassoProvider;
    this.sourceProvider = sourceProvider;
  }

  @Override
  public SimilarBrochuresAdapter get() {
    return provideInstance(picassoProvider, sourceProvider);
  }

  public static SimilarBrochuresAdapter provideInstance(Provider<Picasso> picassoProvider,
      Provider<String> sourceProvider) {
    // The providers are read here, at call time, not when the factory is constructed.
    return new SimilarBrochuresAdapter(picassoProvider.get(), sourceProvider.get());
  }

  public static SimilarBrochuresAdapter_Factory create(Provider<Picasso> picassoProvider,
      Provider<String> sourceProvider) {
    return new SimilarBrochuresAdapter_Factory(picassoProvider, sourceProvider);
  }

  public static SimilarBrochuresAdapter newSimilarBrochuresAdapter(Picasso picasso,
      String source) {
    return new SimilarBrochuresAdapter(picasso, source);
  }
}
