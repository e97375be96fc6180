/*
 * Supplies BrochureBottomSheetOffersInteractor objects through Dagger's Factory interface. It
 * keeps four Providers: a BrochureInteractor, the shopping-list repository, a price formatter and
 * an image URL mapper. Nothing is resolved at construction. Each get() passes the Providers to
 * provideInstance, which queries each one once and builds a new interactor. create returns the
 * factory, and newBrochureBottomSheetOffersInteractor builds from already-resolved values.
 */
package com.taltatia.zenrorix.sio.bottomsheet.offers;

import com.taltatia.zenrorix.api.images.ImageUrlMapper;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.sio.BrochureInteractor;
import com.taltatia.zenrorix.util.price.PriceFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrochureBottomSheetOffersInteractor_Factory implements Factory<BrochureBottomSheetOffersInteractor> {
  /**
   * This Provider is resolved lazily, so a failure in this dependency surfaces on get() rather
   * than when the factory is created.
   */
  private final Provider<BrochureInteractor> brochureInteractorProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<PriceFormatter> priceFormatterProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  public BrochureBottomSheetOffersInteractor_Factory(
      Provider<BrochureInteractor> brochureInteractorProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider) {
    this.brochureInteractorProvider = brochureInteractorProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.priceFormatterProvider = priceFormatterProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
  }

  @Override
  public BrochureBottomSheetOffersInteractor get() {
    // Nothing is cached, so each call yields a separate interactor.
    return provideInstance(brochureInteractorProvider, shoppingListRepositoryProvider, priceFormatterProvider, imageUrlMapperProvider);
  }

  public static BrochureBottomSheetOffersInteractor provideInstance(
      Provider<BrochureInteractor> brochureInteractorProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider) {
    // Arguments follow the interactor constructor order. Changing that constructor requires
    // changing this call, create and the static builder below.
    return new BrochureBottomSheetOffersInteractor(brochureInteractorProvider.get(), shoppingListRepositoryProvider.get(), priceFormatterProvider.get(), imageUrlMapperProvider.get());
  }

  public static BrochureBottomSheetOffersInteractor_Factory create(
      Provider<BrochureInteractor> brochureInteractorProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<PriceFormatter> priceFormatterProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider) {
    return new BrochureBottomSheetOffersInteractor_Factory(brochureInteractorProvider, shoppingListRepositoryProvider, priceFormatterProvider, imageUrlMapperProvider);
  }

  public static BrochureBottomSheetOffersInteractor newBrochureBottomSheetOffersInteractor(
      BrochureInteractor brochureInteractor, ShoppingListRepository shoppingListRepository,
      PriceFormatter priceFormatter, ImageUrlMapper imageUrlMapper) {
    // Mirrors provideInstance without the Provider lookups, for callers that already hold the four
    // dependencies.
    return new BrochureBottomSheetOffersInteractor(brochureInteractor, shoppingListRepository, priceFormatter, imageUrlMapper);
  }
}
