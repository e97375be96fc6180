/*
 * Supplies GetSearchResultsUseCase to Dagger, assembling it from twelve dependencies. These
 * include a Context and location helper, the offers and brochure search repositories, three
 * mappers between search results and brochure-group view models, tracking and analytics objects, a
 * SchedulersProvider and a SearchIdManager. Construction through the constructor or create only
 * stores the twelve providers. get() passes them to provideInstance, which resolves each provider
 * once, in constructor-parameter order, and calls the use case constructor. No instance is kept,
 * so repeated get() calls produce distinct use cases. newGetSearchResultsUseCase offers the same
 * construction for callers that already hold all twelve objects.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase;

import android.content.Context;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.common.tracking.notifier.TrackingEventNotifier;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository;
import com.taltatia.zenrorix.repository.offers.OffersRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchIdManager;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupShoppingPlannerVmMapperV2;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper;
import com.taltatia.zenrorix.searchv2.domain.mapper.BrochureGroupVMToSearchResultMapper;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;
import com.taltatia.zenrorix.tracking.platforms.google_analytics.GoogleAnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchResultsUseCase_Factory implements Factory<GetSearchResultsUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<OffersRepository> offersRepositoryProvider;

  private final Provider<BrochureSearchRepository> brochureSearchRepositoryProvider;

  /**
   * Provides the mapper that turns search results into brochure-group view models, one of the
   * three mappers this use case is given.
   */
  private final Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVmMapperProvider;

  /**
   * Provides the view-model-to-search-result mapper. When this is a
   * BrochureGroupVMToSearchResultMapper_Factory, every use case gets a freshly built mapper.
   */
  private final Provider<BrochureGroupVMToSearchResultMapper> brochureGroupVMToSearchResultMapperProvider;

  /**
   * Provides the shopping planner variant of the search-result-to-brochure-group mapper, kept as a
   * dependency separate from the plain view model mapper above.
   */
  private final Provider<SearchResultToBrochureGroupShoppingPlannerVmMapperV2> searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider;

  private final Provider<TrackingEventNotifier> trackingEventNotifierProvider;

  private final Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider;

  /**
   * Named without a Provider suffix, but it is a Provider of SchedulersProvider. Its get() returns
   * the SchedulersProvider instance handed to the use case.
   */
  private final Provider<SchedulersProvider> schedulersProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  private final Provider<SearchIdManager> searchIdManagerProvider;

  /**
   * Stores the twelve providers without resolving or checking them, so building this factory costs
   * nothing even though the use case has many dependencies. A null provider only fails later,
   * inside provideInstance, with a NullPointerException.
   */
  public GetSearchResultsUseCase_Factory(Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVmMapperProvider,
      Provider<BrochureGroupVMToSearchResultMapper> brochureGroupVMToSearchResultMapperProvider,
      Provider<SearchResultToBrochureGroupShoppingPlannerVmMapperV2> searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    this.contextProvider = contextProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.brochureSearchRepositoryProvider = brochureSearchRepositoryProvider;
    this.searchResultToBrochureGroupVmMapperProvider = searchResultToBrochureGroupVmMapperProvider;
    this.brochureGroupVMToSearchResultMapperProvider = brochureGroupVMToSearchResultMapperProvider;
    this.searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider = searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider;
    this.trackingEventNotifierProvider = trackingEventNotifierProvider;
    this.googleAnalyticsManagerProvider = googleAnalyticsManagerProvider;
    this.schedulersProvider = schedulersProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
    this.searchIdManagerProvider = searchIdManagerProvider;
  }

  /**
   * Every call resolves all twelve providers again, because neither this factory nor
   * provideInstance holds on to a built use case.
   */
  @Override
  public GetSearchResultsUseCase get() {
    return provideInstance(contextProvider, locationHelperProvider, offersRepositoryProvider, brochureSearchRepositoryProvider, searchResultToBrochureGroupVmMapperProvider, brochureGroupVMToSearchResultMapperProvider, searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider, trackingEventNotifierProvider, googleAnalyticsManagerProvider, schedulersProvider, apptimizeWrapperProvider, searchIdManagerProvider);
  }

  /**
   * Evaluates the twelve get() calls strictly left to right, from contextProvider to
   * searchIdManagerProvider. Any side effects of resolving a dependency therefore happen in that
   * order. If one provider throws, the ones after it are skipped and no use case is returned.
   */
  public static GetSearchResultsUseCase provideInstance(Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVmMapperProvider,
      Provider<BrochureGroupVMToSearchResultMapper> brochureGroupVMToSearchResultMapperProvider,
      Provider<SearchResultToBrochureGroupShoppingPlannerVmMapperV2> searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    return new GetSearchResultsUseCase(contextProvider.get(), locationHelperProvider.get(), offersRepositoryProvider.get(), brochureSearchRepositoryProvider.get(), searchResultToBrochureGroupVmMapperProvider.get(), brochureGroupVMToSearchResultMapperProvider.get(), searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider.get(), trackingEventNotifierProvider.get(), googleAnalyticsManagerProvider.get(), schedulersProvider.get(), apptimizeWrapperProvider.get(), searchIdManagerProvider.get());
  }

  /**
   * Returns a factory holding the same twelve providers in the same order as the constructor, with
   * no dependency resolved yet.
   */
  public static GetSearchResultsUseCase_Factory create(Provider<Context> contextProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<OffersRepository> offersRepositoryProvider,
      Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVmMapperProvider,
      Provider<BrochureGroupVMToSearchResultMapper> brochureGroupVMToSearchResultMapperProvider,
      Provider<SearchResultToBrochureGroupShoppingPlannerVmMapperV2> searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider,
      Provider<TrackingEventNotifier> trackingEventNotifierProvider,
      Provider<GoogleAnalyticsManager> googleAnalyticsManagerProvider,
      Provider<SchedulersProvider> schedulersProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider,
      Provider<SearchIdManager> searchIdManagerProvider) {
    return new GetSearchResultsUseCase_Factory(contextProvider, locationHelperProvider, offersRepositoryProvider, brochureSearchRepositoryProvider, searchResultToBrochureGroupVmMapperProvider, brochureGroupVMToSearchResultMapperProvider, searchResultToBrochureGroupShoppingPlannerVmMapperV2Provider, trackingEventNotifierProvider, googleAnalyticsManagerProvider, schedulersProvider, apptimizeWrapperProvider, searchIdManagerProvider);
  }

  /**
   * Constructs the use case from twelve ready instances, skipping all providers. The argument
   * order must stay in step with provideInstance so both paths build the use case the same way.
   */
  public static GetSearchResultsUseCase newGetSearchResultsUseCase(Context context,
      LocationHelper locationHelper, OffersRepository offersRepository,
      BrochureSearchRepository brochureSearchRepository,
      SearchResultToBrochureGroupVmMapper searchResultToBrochureGroupVmMapper,
      BrochureGroupVMToSearchResultMapper brochureGroupVMToSearchResultMapper,
      SearchResultToBrochureGroupShoppingPlannerVmMapperV2 searchResultToBrochureGroupShoppingPlannerVmMapperV2,
      TrackingEventNotifier trackingEventNotifier,
      GoogleAnalyticsManager googleAnalyticsManager, SchedulersProvider schedulersProvider,
      ApptimizeWrapper apptimizeWrapper, SearchIdManager searchIdManager) {
    return new GetSearchResultsUseCase(context, locationHelper, offersRepository, brochureSearchRepository, searchResultToBrochureGroupVmMapper, brochureGroupVMToSearchResultMapper, searchResultToBrochureGroupShoppingPlannerVmMapperV2, trackingEventNotifier, googleAnalyticsManager, schedulersProvider, apptimizeWrapper, searchIdManager);
  }
}
