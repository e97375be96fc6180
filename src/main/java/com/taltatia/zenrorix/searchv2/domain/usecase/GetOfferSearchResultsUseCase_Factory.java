/*
 * Supplies GetOfferSearchResultsUseCase to Dagger from six dependencies: an offers repository, the
 * offer-to-result mapper, the shopping list repository, a SchedulersProvider, a tracking notifier
 * and a SearchIdManager. The constructor or create only records the six providers. get() forwards
 * them to provideInstance, which resolves each one once and calls the use case constructor.
 * Nothing is cached, so each get() yields a separate use case whose dependencies are whatever the
 * providers return at that moment.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase;

import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.repository.shoppinglist.ShoppingListRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.searchv2.domain.mapper.OfferToSearchResultMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOfferSearchResultsUseCase_Factory implements Factory<GetOfferSearchResultsUseCase> {
  private final Provider<OffersRepository> offersRepositoryProvider;

  /**
   * The mapper arrives through its own Provider, so its lifetime is set by the provider passed in.
   * When that provider is an OfferToSearchResultMapper_Factory, every use case built here receives
   * its own new mapper.
   */
  private final Provider<OfferToSearchResultMapper> offerToSearchResultMapperProvider;

  private final Provider<ShoppingListRepository> shoppingListRepositoryProvider;

  /**
   * Despite the name, this holds a Provider of SchedulersProvider. Calling
   * schedulersProvider.get() returns the SchedulersProvider object that the use case receives, not
   * a scheduler.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<SearchIdManager> searchIdManagerProvider;

  /**
   * All six providers are kept as given, without null checks. A null one surfaces as a
   * NullPointerException only once get() tries to resolve it.
   */
  public GetOfferSearchResultsUseCase_Factory(Provider<OffersRepository> offersRepositoryProvider,
      Provider<OfferToSearchResultMapper> offerToSearchResultMapperProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.offerToSearchResultMapperProvider = offerToSearchResultMapperProvider;
    this.shoppingListRepositoryProvider = shoppingListRepositoryProvider;
    this.schedulersProvider = schedulersProvider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.searchIdManagerProvider = searchIdManagerProvider;
  }

  @Override
  public GetOfferSearchResultsUseCase get() {
    return provideInstance(offersRepositoryProvider, offerToSearchResultMapperProvider, shoppingListRepositoryProvider, schedulersProvider, trackingEventNotifierProvider, searchIdManagerProvider);
  }

  /**
   * The six get() calls are evaluated left to right in constructor-parameter order. A failure in
   * any provider stops the remaining ones from being resolved and no use case is created.
   */
  public static GetOfferSearchResultsUseCase provideInstance(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OfferToSearchResultMapper> offerToSearchResultMapperProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    return new GetOfferSearchResultsUseCase(offersRepositoryProvider.get(), offerToSearchResultMapperProvider.get(), shoppingListRepositoryProvider.get(), schedulersProvider.get(), trackingEventNotifierProvider.get(), searchIdManagerProvider.get());
  }

  /**
   * Wraps the providers in a factory without resolving any of them, so asking for the factory
   * never triggers repository or tracking setup.
   */
  public static GetOfferSearchResultsUseCase_Factory create(
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<OfferToSearchResultMapper> offerToSearchResultMapperProvider,
      Provider<ShoppingListRepository> shoppingListRepositoryProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    return new GetOfferSearchResultsUseCase_Factory(offersRepositoryProvider, offerToSearchResultMapperProvider, shoppingListRepositoryProvider, schedulersProvider, trackingEventNotifierProvider, searchIdManagerProvider);
  }

  /**
   * Builds the use case from instances the caller already has, bypassing every provider.
   */
  public static GetOfferSearchResultsUseCase newGetOfferSearchResultsUseCase(
      OffersRepository offersRepository, OfferToSearchResultMapper offerToSearchResultMapper,
      ShoppingListRepository shoppingListRepository, SchedulersProvider schedulersProvider,
      TrackingEventNotifier trackingEventNotifier, SearchIdManager searchIdManager) {
    return new GetOfferSearchResultsUseCase(offersRepository, offerToSearchResultMapper, shoppingListRepository, schedulersProvider, trackingEventNotifier, searchIdManager);
  }
}
