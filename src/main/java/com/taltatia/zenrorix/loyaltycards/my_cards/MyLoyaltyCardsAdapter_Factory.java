/*
 * Builds MyLoyaltyCardsAdapter for Dagger from a Picasso provider, creating a new adapter on each
 * get(); newMyLoyaltyCardsAdapter takes a Picasso that is already resolved instead.
 */
package com.taltatia.zenrorix.loyaltycards.my_cards;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLoyaltyCardsAdapter_Factory implements Factory<MyLoyaltyCardsAdapter> {
  private final Provider<Picasso> picassoProvider;

  public MyLoyaltyCardsAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public final MyLoyaltyCardsAdapter get() {
    return provideInstance(picassoProvider);
  }

  public static MyLoyaltyCardsAdapter provideInstance(Provider<Picasso> picassoProvider) {
    // Picasso is requested from the provider again on every call.
    return new MyLoyaltyCardsAdapter(picassoProvider.get());
  }

  public static MyLoyaltyCardsAdapter_Factory create(Provider<Picasso> picassoProvider) {
    return new MyLoyaltyCardsAdapter_Factory(picassoProvider);
  }

  public static MyLoyaltyCardsAdapter newMyLoyaltyCardsAdapter(Picasso picasso) {
    return new MyLoyaltyCardsAdapter(picasso);
  }
}
