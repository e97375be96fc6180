/*
 * Supplies DiscountedPriceMapper instances for dependency injection, built from a
 * RegularPriceMapper and a PriceFormatter. get() delegates to provideInstance, which pulls one
 * value from each stored provider at call time, so every get() constructs a new mapper from
 * whatever the providers return then. create() wraps providers in a factory, and
 * newDiscountedPriceMapper takes ready-made dependencies.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper;

import com.taltatia.zenrorix.util.price.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscountedPriceMapper_Factory implements Factory<DiscountedPriceMapper> {
  private final Provider<RegularPriceMapper> regularPriceMapperProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public DiscountedPriceMapper_Factory(Provider<RegularPriceMapper> regularPriceMapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.regularPriceMapperProvider = regularPriceMapperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public DiscountedPriceMapper get() {
    return provideInstance(regularPriceMapperProvider, priceFormatterProvider);
  }

  public static DiscountedPriceMapper provideInstance(
      Provider<RegularPriceMapper> regularPriceMapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    // The regular price mapper provider is called before the formatter provider, following Java's
    // left-to-right argument evaluation.
    return new DiscountedPriceMapper(regularPriceMapperProvider.get(), priceFormatterProvider.get());
  }

  public static DiscountedPriceMapper_Factory create(
      Provider<RegularPriceMapper> regularPriceMapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new DiscountedPriceMapper_Factory(regularPriceMapperProvider, priceFormatterProvider);
  }

  public static DiscountedPriceMapper newDiscountedPriceMapper(RegularPriceMapper regularPriceMapper,
      PriceFormatter priceFormatter) {
    return new DiscountedPriceMapper(regularPriceMapper, priceFormatter);
  }
}
