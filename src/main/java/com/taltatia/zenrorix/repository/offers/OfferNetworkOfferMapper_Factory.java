/*
 * Supplies OfferNetworkOfferMapper for Dagger from two providers, a DealsToPriceMapper and an
 * ImageUrlMapper. On each get() they are resolved in that order and passed to the constructor in
 * the same order. create() keeps the providers for later use, while newOfferNetworkOfferMapper
 * builds from objects already in hand.
 */
package com.taltatia.zenrorix.repository.offers;

import com.taltatia.zenrorix.api.images.ImageUrlMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferNetworkOfferMapper_Factory implements Factory<OfferNetworkOfferMapper> {
  private final Provider<DealsToPriceMapper> dealsToPriceMapperProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  public OfferNetworkOfferMapper_Factory(
      Provider<DealsToPriceMapper> dealsToPriceMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider) {
    this.dealsToPriceMapperProvider = dealsToPriceMapperProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
  }

  @Override
  public final OfferNetworkOfferMapper get() {
    return provideInstance(dealsToPriceMapperProvider, imageUrlMapperProvider);
  }

  public static OfferNetworkOfferMapper provideInstance(
      Provider<DealsToPriceMapper> dealsToPriceMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider) {
    // Each call makes a new mapper. The DealsToPriceMapper is fetched first, so a failure there
    // ends the call before the image mapper is asked.
    return new OfferNetworkOfferMapper(
        dealsToPriceMapperProvider.get(), imageUrlMapperProvider.get());
  }

  public static OfferNetworkOfferMapper_Factory create(
      Provider<DealsToPriceMapper> dealsToPriceMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider) {
    return new OfferNetworkOfferMapper_Factory(dealsToPriceMapperProvider, imageUrlMapperProvider);
  }

  public static OfferNetworkOfferMapper newOfferNetworkOfferMapper(
      DealsToPriceMapper dealsToPriceMapper, ImageUrlMapper imageUrlMapper) {
    return new OfferNetworkOfferMapper(dealsToPriceMapper, imageUrlMapper);
  }
}
