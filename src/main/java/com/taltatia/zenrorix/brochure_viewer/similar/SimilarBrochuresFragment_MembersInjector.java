/*
 * Sets the fragment's presenter and Picasso fields for Dagger. injectMembers takes one value from
 * each provider and assigns it straight to the field, which needs the fields to be non-private.
 * The static inject methods set a single field from a given value.
 */
package com.taltatia.zenrorix.brochure_viewer.similar;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SimilarBrochuresFragment_MembersInjector implements MembersInjector<SimilarBrochuresFragment> {
  private final Provider<SimilarBrochures.Presenter> presenterProvider;

  private final Provider<Picasso> picassoProvider;

  public SimilarBrochuresFragment_MembersInjector(Provider<SimilarBrochures.Presenter> presenterProvider,
      Provider<Picasso> picassoProvider) {
    this.presenterProvider = presenterProvider;
    this.picassoProvider = picassoProvider;
  }

  public static MembersInjector<SimilarBrochuresFragment> create(
      Provider<SimilarBrochures.Presenter> presenterProvider, Provider<Picasso> picassoProvider) {
    return new SimilarBrochuresFragment_MembersInjector(presenterProvider, picassoProvider);
  }

  @Override
  public void injectMembers(SimilarBrochuresFragment instance) {
    // Each provider is queried once per injection, the presenter first and Picasso second.
    injectPresenter(instance, presenterProvider.get());
    injectPicasso(instance, picassoProvider.get());
  }

  public static void injectPresenter(SimilarBrochuresFragment instance,
      SimilarBrochures.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPicasso(SimilarBrochuresFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
