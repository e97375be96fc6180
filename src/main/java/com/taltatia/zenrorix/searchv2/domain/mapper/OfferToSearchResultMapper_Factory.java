/*
 * Supplies OfferToSearchResultMapper instances to Dagger from an ImageUrlMapper provider and a
 * PriceFormatter provider. The providers are stored untouched at construction or through create.
 * Each get() resolves both providers through provideInstance and constructs a separate mapper.
 */
package com.taltatia.zenrorix.searchv2.domain.mapper;

import com.taltatia.zenrorix.api.images.ImageUrlMapper;
import com.taltatia.zenrorix.util.price.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferToSearchResultMapper_Factory implements Factory<OfferToSearchResultMapper> {
  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  public OfferToSearchResultMapper_Factory(Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
  }

  @Override
  public OfferToSearchResultMapper get() {
    return provideInstance(imageUrlMapperProvider, priceFormatterProvider);
  }

  /**
   * Resolves the image URL mapper before the price formatter. If the first call throws, the second
   * is never made.
   */
  public static OfferToSearchResultMapper provideInstance(
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new OfferToSearchResultMapper(imageUrlMapperProvider.get(), priceFormatterProvider.get());
  }

  public static OfferToSearchResultMapper_Factory create(
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<PriceFormatter> priceFormatterProvider) {
    return new OfferToSearchResultMapper_Factory(imageUrlMapperProvider, priceFormatterProvider);
  }

  /**
   * Builds the mapper straight from two instances the caller already holds, with no provider
   * lookup.
   */
  public static OfferToSearchResultMapper newOfferToSearchResultMapper(
      ImageUrlMapper imageUrlMapper, PriceFormatter priceFormatter) {
    return new OfferToSearchResultMapper(imageUrlMapper, priceFormatter);
  }
}
