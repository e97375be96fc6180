/*
 * Builds OfferDetailsToListItemMapper objects from four dependencies: an Android Context, an image
 * URL mapper, a price formatter and a sharing copy provider. The factory holds one Provider per
 * dependency. Each get() call goes through provideInstance, which pulls a value from every
 * provider and passes the four values in order to the mapper's constructor. create() only wraps
 * the providers, so no dependency is resolved until get() runs. newOfferDetailsToListItemMapper
 * skips providers and is for callers that already hold the four instances.
 */
package com.taltatia.zenrorix.sio.details.domain.mapper;

import android.content.Context;

import com.taltatia.zenrorix.api.images.ImageUrlMapper;
import com.taltatia.zenrorix.sharing.SharingCopyProvider;
import com.taltatia.zenrorix.util.price.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OfferDetailsToListItemMapper_Factory implements Factory<OfferDetailsToListItemMapper> {
  /**
   * The four provider fields are final and set once in the constructor, and the factory stores no
   * built mapper.
   */
  private final Provider<Context> contextProvider;

  private final Provider<ImageUrlMapper> imagesUrlMapperProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<SharingCopyProvider> sharingCopyProvider;

  public OfferDetailsToListItemMapper_Factory(Provider<Context> contextProvider,
      Provider<ImageUrlMapper> imagesUrlMapperProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<SharingCopyProvider> sharingCopyProvider) {
    // Providers are stored as given and are not checked, so a null provider shows up only as a
    // NullPointerException when get() later calls it.
    this.contextProvider = contextProvider;
    this.imagesUrlMapperProvider = imagesUrlMapperProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.sharingCopyProvider = sharingCopyProvider;
  }

  @Override
  public OfferDetailsToListItemMapper get() {
    // Every call builds a new mapper with freshly pulled dependencies.
    return provideInstance(contextProvider, imagesUrlMapperProvider, priceFormatterProvider, sharingCopyProvider);
  }

  public static OfferDetailsToListItemMapper provideInstance(Provider<Context> contextProvider,
      Provider<ImageUrlMapper> imagesUrlMapperProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<SharingCopyProvider> sharingCopyProvider) {
    // Java evaluates arguments left to right, so the providers are asked in the order context,
    // image mapper, price formatter, sharing copy. That order has to match the mapper
    // constructor's parameters.
    return new OfferDetailsToListItemMapper(contextProvider.get(), imagesUrlMapperProvider.get(),
        priceFormatterProvider.get(), sharingCopyProvider.get());
  }

  public static OfferDetailsToListItemMapper_Factory create(Provider<Context> contextProvider,
      Provider<ImageUrlMapper> imagesUrlMapperProvider, Provider<PriceFormatter> priceFormatterProvider,
      Provider<SharingCopyProvider> sharingCopyProvider) {
    // No provider is called here; resolution is deferred to get().
    return new OfferDetailsToListItemMapper_Factory(contextProvider, imagesUrlMapperProvider,
        priceFormatterProvider, sharingCopyProvider);
  }

  public static OfferDetailsToListItemMapper newOfferDetailsToListItemMapper(Context context,
      ImageUrlMapper imagesUrlMapper, PriceFormatter priceFormatter, SharingCopyProvider sharingCopyProvider) {
    return new OfferDetailsToListItemMapper(context, imagesUrlMapper, priceFormatter, sharingCopyProvider);
  }
}
