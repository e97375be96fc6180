/*
 * Builds BrochureInteractor instances from thirteen Providers. get() hands the stored providers to
 * the static provideInstance, which resolves each one and calls the constructor with the results
 * in a fixed order. newBrochureInteractor does the same from values that are already resolved, and
 * create is the static way to build the factory. BrochureModule binds BrochureContract.Interactor
 * to BrochureInteractor, so this factory is what satisfies requests for that interface. Nothing is
 * cached here, so each get() returns a new BrochureInteractor.
 */
package com.taltatia.zenrorix.sio;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.common.utils.BrochureViewStatsSettings;
import com.taltatia.common.utils.ValidityFormatter;
import com.taltatia.zenrorix.api.images.ImageUrlMapper;
import com.taltatia.zenrorix.repository.brochures.BrochuresRepository;
import com.taltatia.zenrorix.repository.brochures.PublisherIdToPublisherLogoUrlMapper;
import com.taltatia.zenrorix.repository.favorites.FavoriteRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.shelf.BrochureViewerNextBrochureManager;
import com.taltatia.zenrorix.shoppinglist.domain.usecase.ToggleAddItemToShoppingListUseCase;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, so it serves as a Provider<BrochureInteractor> for any code that
 * needs one.
 */
public final class BrochureInteractor_Factory implements Factory<BrochureInteractor> {
  private final Provider<BrochuresRepository> brochuresRepositoryProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider;

  private final Provider<FavoriteRepository> favoriteRepositoryProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  private final Provider<ValidityFormatter> validityFormatterProvider;

  private final Provider<PublisherIdToPublisherLogoUrlMapper> publisherIdToPublisherLogoUrlMapperProvider;

  private final Provider<ImageUrlMapper> imageUrlMapperProvider;

  /**
   * The field and parameter are named nextBrochureManagerProvider, but the type is
   * BrochureViewerNextBrochureManager. The shorter name is used consistently all the way through
   * to the BrochureInteractor constructor.
   */
  private final Provider<BrochureViewerNextBrochureManager> nextBrochureManagerProvider;

  private final Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  /**
   * Only stores the providers and does not validate them. A null provider surfaces as a
   * NullPointerException on the first get().
   */
  public BrochureInteractor_Factory(Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<PublisherIdToPublisherLogoUrlMapper> publisherIdToPublisherLogoUrlMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<BrochureViewerNextBrochureManager> nextBrochureManagerProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    this.brochuresRepositoryProvider = brochuresRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.brochureViewStatsSettingsProvider = brochureViewStatsSettingsProvider;
    this.favoriteRepositoryProvider = favoriteRepositoryProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.validityFormatterProvider = validityFormatterProvider;
    this.publisherIdToPublisherLogoUrlMapperProvider = publisherIdToPublisherLogoUrlMapperProvider;
    this.imageUrlMapperProvider = imageUrlMapperProvider;
    this.nextBrochureManagerProvider = nextBrochureManagerProvider;
    this.toggleAddItemToShoppingListUseCaseProvider = toggleAddItemToShoppingListUseCaseProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
  }

  /**
   * Delegates to the static method instead of building the object inline, so the same construction
   * path is used whether the caller holds this factory or only the providers.
   */
  @Override
  public BrochureInteractor get() {
    return provideInstance(brochuresRepositoryProvider, offersRepositoryProvider, schedulersProvider, brochureViewStatsSettingsProvider, favoriteRepositoryProvider, shoppingListRepositoryProvider, validityFormatterProvider, publisherIdToPublisherLogoUrlMapperProvider, imageUrlMapperProvider, nextBrochureManagerProvider, toggleAddItemToShoppingListUseCaseProvider, trackingEventNotifierProvider, apptimizeWrapperProvider);
  }

  /**
   * The argument order must match BrochureInteractor's constructor parameters. A reordering
   * compiles only if the swapped types happen to agree, and every type here is different.
   */
  public static BrochureInteractor provideInstance(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<PublisherIdToPublisherLogoUrlMapper> publisherIdToPublisherLogoUrlMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<BrochureViewerNextBrochureManager> nextBrochureManagerProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    // Java evaluates arguments left to right, so the dependencies are resolved in the listed
    // order. Any side effect from one provider's get() happens before the next one runs. If one
    // get() throws, no BrochureInteractor is created.
    return new BrochureInteractor(brochuresRepositoryProvider.get(), offersRepositoryProvider.get(), schedulersProvider.get(), brochureViewStatsSettingsProvider.get(), favoriteRepositoryProvider.get(), shoppingListRepositoryProvider.get(), validityFormatterProvider.get(), publisherIdToPublisherLogoUrlMapperProvider.get(), imageUrlMapperProvider.get(), nextBrochureManagerProvider.get(), toggleAddItemToShoppingListUseCaseProvider.get(), trackingEventNotifierProvider.get(), apptimizeWrapperProvider.get());
  }

  /**
   * Returns a new factory every time it is called. Any scoping or caching must be added by whoever
   * wraps it.
   */
  public static BrochureInteractor_Factory create(
      Provider<BrochuresRepository> brochuresRepositoryProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<BrochureViewStatsSettings> brochureViewStatsSettingsProvider,
      Provider<FavoriteRepository> favoriteRepositoryProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<ValidityFormatter> validityFormatterProvider,
      Provider<PublisherIdToPublisherLogoUrlMapper> publisherIdToPublisherLogoUrlMapperProvider,
      Provider<ImageUrlMapper> imageUrlMapperProvider,
      Provider<BrochureViewerNextBrochureManager> nextBrochureManagerProvider,
      Provider<ToggleAddItemToShoppingListUseCase> toggleAddItemToShoppingListUseCaseProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    return new BrochureInteractor_Factory(brochuresRepositoryProvider, offersRepositoryProvider, schedulersProvider, brochureViewStatsSettingsProvider, favoriteRepositoryProvider, shoppingListRepositoryProvider, validityFormatterProvider, publisherIdToPublisherLogoUrlMapperProvider, imageUrlMapperProvider, nextBrochureManagerProvider, toggleAddItemToShoppingListUseCaseProvider, trackingEventNotifierProvider, apptimizeWrapperProvider);
  }

  /**
   * Builds the interactor from values already in hand and resolves no providers, which suits
   * callers that constructed the dependencies themselves. The argument order is the same as in
   * provideInstance.
   */
  public static BrochureInteractor newBrochureInteractor(BrochuresRepository brochuresRepository,
      OffersRepository offersRepository, SchedulersProvider schedulersProvider,
      BrochureViewStatsSettings brochureViewStatsSettings,
      FavoriteRepository favoriteRepository, ShoppingListRepository shoppingListRepository,
      ValidityFormatter validityFormatter,
      PublisherIdToPublisherLogoUrlMapper publisherIdToPublisherLogoUrlMapper,
      ImageUrlMapper imageUrlMapper, BrochureViewerNextBrochureManager nextBrochureManager,
      ToggleAddItemToShoppingListUseCase toggleAddItemToShoppingListUseCase,
      TrackingEventNotifier trackingEventNotifier, ApptimizeWrapper apptimizeWrapper) {
    // Every call creates a new BrochureInteractor, so two calls with the same arguments give two
    // separate objects that share the same dependencies.
    return new BrochureInteractor(brochuresRepository, offersRepository, schedulersProvider, brochureViewStatsSettings, favoriteRepository, shoppingListRepository, validityFormatter, publisherIdToPublisherLogoUrlMapper, imageUrlMapper, nextBrochureManager, toggleAddItemToShoppingListUseCase, trackingEventNotifier, apptimizeWrapper);
  }
}
