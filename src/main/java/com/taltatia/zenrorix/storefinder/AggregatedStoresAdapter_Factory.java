/*
 * Creates AggregatedStoresAdapter instances for Dagger from a Picasso provider. Each get() asks
 * the provider for Picasso and builds a new adapter, so every injection gets its own adapter and
 * its own item list.
 */
package com.taltatia.zenrorix.storefinder;

import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AggregatedStoresAdapter_Factory implements Factory<AggregatedStoresAdapter> {
  private final Provider<Picasso> picassoProvider;

  public AggregatedStoresAdapter_Factory(Provider<Picasso> picassoProvider) {
    this.picassoProvider = picassoProvider;
  }

  @Override
  public AggregatedStoresAdapter get() {
    return provideInstance(picassoProvider);
  }

  public static AggregatedStoresAdapter provideInstance(Provider<Picasso> picassoProvider) {
    return new AggregatedStoresAdapter(picassoProvider.get());
  }

  public static AggregatedStoresAdapter_Factory create(Provider<Picasso> picassoProvider) {
    return new AggregatedStoresAdapter_Factory(picassoProvider);
  }

  /**
   * Builds the adapter directly from an already-resolved Picasso, bypassing the provider.
   */
  public static AggregatedStoresAdapter newAggregatedStoresAdapter(Picasso picasso) {
    return new AggregatedStoresAdapter(picasso);
  }
}
