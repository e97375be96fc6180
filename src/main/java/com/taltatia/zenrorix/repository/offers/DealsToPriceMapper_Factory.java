/*
 * Supplies DealsToPriceMapper for Dagger. On each get() it takes the single PriceFormatter from
 * the stored provider and builds a new mapper around it. create() wraps a provider, while
 * newDealsToPriceMapper takes a ready formatter.
 */
package com.taltatia.zenrorix.repository.offers;

import com.taltatia.zenrorix.util.price.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DealsToPriceMapper_Factory implements Factory<DealsToPriceMapper> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public DealsToPriceMapper_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public final DealsToPriceMapper get() {
    return provideInstance(priceFormatterProvider);
  }

  public static DealsToPriceMapper provideInstance(
      Provider<PriceFormatter> priceFormatterProvider) {
    // The provider is asked on every call, so whether new mappers share a formatter depends on
    // that provider's scope.
    return new DealsToPriceMapper(priceFormatterProvider.get());
  }

  public static DealsToPriceMapper_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new DealsToPriceMapper_Factory(priceFormatterProvider);
  }

  public static DealsToPriceMapper newDealsToPriceMapper(PriceFormatter priceFormatter) {
    return new DealsToPriceMapper(priceFormatter);
  }
}
