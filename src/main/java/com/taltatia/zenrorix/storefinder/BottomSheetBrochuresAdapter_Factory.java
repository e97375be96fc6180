/*
 * Produces BottomSheetBrochuresAdapter instances for Dagger. Each get() reads Picasso from the
 * held provider and constructs a fresh adapter with an empty brochure list, so injected adapters
 * never share items.
 */
package com.taltatia.zenrorix.storefinder;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BottomSheetBrochuresAdapter_Factory implements Factory<BottomSheetBrochuresAdapter> {
  private final Provider<Picasso> picassoProvider;

  public BottomSheetBrochuresAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public BottomSheetBrochuresAdapter get() {
    return provideInstance(picassoProvider);
  }

  public static BottomSheetBrochuresAdapter provideInstance(Provider<Picasso> picassoProvider) {
    return new BottomSheetBrochuresAdapter(picassoProvider.get());
  }

  public static BottomSheetBrochuresAdapter_Factory create(Provider<Picasso> picassoProvider) {
    return new BottomSheetBrochuresAdapter_Factory(picassoProvider);
  }

  /**
   * Builds the adapter from a Picasso instance supplied directly, skipping the provider.
   */
  public static BottomSheetBrochuresAdapter newBottomSheetBrochuresAdapter(Picasso picasso) {
    return new BottomSheetBrochuresAdapter(picasso);
  }
}
