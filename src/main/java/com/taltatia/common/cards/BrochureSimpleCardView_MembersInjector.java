/*
 * Writes the Picasso dependency into BrochureSimpleCardView's package-visible field. injectMembers
 * asks the held Provider for a value on each call, then hands it to the static injectPicasso,
 * which only assigns the field.
 */
package com.taltatia.common.cards;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BrochureSimpleCardView_MembersInjector implements MembersInjector<BrochureSimpleCardView> {
  private final Provider<Picasso> picassoProvider;

  public BrochureSimpleCardView_MembersInjector(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public void injectMembers(BrochureSimpleCardView instance) {
    // One provider lookup per injected instance.
    injectPicasso(instance, picassoProvider.get());
  }

  public static MembersInjector<BrochureSimpleCardView> create(Provider<Picasso> picassoProvider) {
      return new BrochureSimpleCardView_MembersInjector(picassoProvider);
  }

  public static void injectPicasso(BrochureSimpleCardView instance, Picasso picasso) {
    instance.picasso = picasso;
  }
}
