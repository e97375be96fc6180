/*
 * Dagger factory for TopicShelfItemsMapper, holding providers for the regular price mapper, the
 * discounted price mapper, the offer network mapper and the image URL mapper. create only stores
 * the four providers. Each get resolves all four and passes them to newInstance, which calls the
 * mapper's constructor in the same order. The mapper's constructor rejects any null dependency, so
 * a provider that yields null makes get throw.
 */
package com.taltatia.zenrorix.repository.topicshelf.mapper;

import com.taltatia.images.scaling.ImageUrlMapper;
import com.taltatia.zenrorix.repository.offers.OfferNetworkTrackableOfferMapper;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.DiscountedPriceMapper;
import com.taltatia.zenrorix.shoppinglist.domain.mapper.RegularPriceMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores providers rather than resolved instances, so dependencies are obtained only when get is
 * called.
 */
public final class TopicShelfItemsMapper_Factory implements Factory<TopicShelfItemsMapper> {
  private final Provider<RegularPriceMapper> regularPriceMapperProvider;

  private final Provider<DiscountedPriceMapper> discountedPriceMapperProvider;

  private final Provider<OfferNetworkTrackableOfferMapper> offerNetworkOfferMapperProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  public TopicShelfItemsMapper_Factory(Provider<RegularPriceMapper> regularPriceMapperProvider,
      Provider<DiscountedPriceMapper> discountedPriceMapperProvider,
      Provider<OfferNetworkTrackableOfferMapper> offerNetworkOfferMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider) {
    this.regularPriceMapperProvider = regularPriceMapperProvider;
    this.discountedPriceMapperProvider = discountedPriceMapperProvider;
    this.offerNetworkOfferMapperProvider = offerNetworkOfferMapperProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
  }

  @Override
  public TopicShelfItemsMapper get() {
    // Each call resolves all four providers again and builds a new mapper. The argument order must
    // match the constructor: regular price, discounted price, offer mapper, then image mapper.
    return newInstance(regularPriceMapperProvider.get(), discountedPriceMapperProvider.get(), offerNetworkOfferMapperProvider.get(), imageUrlMapperProvider.get());
  }

  public static TopicShelfItemsMapper_Factory create(
      Provider<RegularPriceMapper> regularPriceMapperProvider,
      Provider<DiscountedPriceMapper> discountedPriceMapperProvider,
      Provider<OfferNetworkTrackableOfferMapper> offerNetworkOfferMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider) {
    // Keeps the providers without resolving them; nothing is built until get is called.
    return new TopicShelfItemsMapper_Factory(regularPriceMapperProvider, discountedPriceMapperProvider, offerNetworkOfferMapperProvider, imageUrlMapperProvider);
  }

  public static TopicShelfItemsMapper newInstance(RegularPriceMapper regularPriceMapper,
      DiscountedPriceMapper discountedPriceMapper,
      OfferNetworkTrackableOfferMapper offerNetworkOfferMapper, ImageUrlMapper imageUrlMapper) {
    // Lets callers holding ready instances build the mapper without providers, and get delegates
    // here.
    return new TopicShelfItemsMapper(regularPriceMapper, discountedPriceMapper, offerNetworkOfferMapper, imageUrlMapper);
  }
}
