/*
 * Supplies RegularPriceMapper instances for dependency injection from a PriceFormatter provider.
 */
package com.taltatia.zenrorix.shoppinglist.domain.mapper;

import com.taltatia.zenrorix.util.price.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegularPriceMapper_Factory implements Factory<RegularPriceMapper> {
  private final Provider<PriceFormatter> priceFormatterProvider;

  public RegularPriceMapper_Factory(Provider<PriceFormatter> priceFormatterProvider) {
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public RegularPriceMapper get() {
    return provideInstance(priceFormatterProvider);
  }

  public static RegularPriceMapper provideInstance(
      Provider<PriceFormatter> priceFormatterProvider) {
    // A new mapper is built per call, with the formatter read from the provider at that moment;
    // whether formatters are shared depends on that provider.
    return new RegularPriceMapper(priceFormatterProvider.get());
  }

  public static RegularPriceMapper_Factory create(
      Provider<PriceFormatter> priceFormatterProvider) {
    return new RegularPriceMapper_Factory(priceFormatterProvider);
  }

  /**
   * Builds the mapper directly from an existing PriceFormatter, without any provider.
   */
  public static RegularPriceMapper newRegularPriceMapper(PriceFormatter priceFormatter) {
    return new RegularPriceMapper(priceFormatter);
  }
}
