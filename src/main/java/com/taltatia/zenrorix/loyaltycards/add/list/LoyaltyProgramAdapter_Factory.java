/*
 * Builds LoyaltyProgramAdapter for Dagger, pulling one Picasso instance from its provider for each
 * adapter made by get().
 */
package com.taltatia.zenrorix.loyaltycards.add.list;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoyaltyProgramAdapter_Factory implements Factory<LoyaltyProgramAdapter> {
  private final Provider<Picasso> picassoProvider;

  public LoyaltyProgramAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public LoyaltyProgramAdapter get() {
    return provideInstance(picassoProvider);
  }

  /**
   * Resolves the provider on every call; no adapter is reused.
   */
  public static LoyaltyProgramAdapter provideInstance(Provider<Picasso> picassoProvider) {
    return new LoyaltyProgramAdapter(picassoProvider.get());
  }

  public static LoyaltyProgramAdapter_Factory create(Provider<Picasso> picassoProvider) {
    return new LoyaltyProgramAdapter_Factory(picassoProvider);
  }

  /**
   * Constructs the adapter from a Picasso instance already in hand.
   */
  public static LoyaltyProgramAdapter newLoyaltyProgramAdapter(Picasso picasso) {
    return new LoyaltyProgramAdapter(picasso);
  }
}
