/*
 * Builds GetSeasonalShelfUseCaseV2 objects for Dagger from five providers: a brochure search
 * repository, two mappers, a location helper and a schedulers provider. create or the constructor
 * only stores the providers. Each get() then goes through provideInstance, which draws one value
 * from every provider and passes them to the use case constructor in the same order. Nothing is
 * cached here, so every get() yields a new use case. Whether its dependencies are shared between
 * use cases is up to the providers.
 */
package com.taltatia.zenrorix.themedlanding.domain.usecase;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper;
import com.taltatia.zenrorix.themedlanding.domain.mapper.BrochureGroupVMToCustomShelfListModelMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSeasonalShelfUseCaseV2_Factory implements Factory<GetSeasonalShelfUseCaseV2> {
  /**
   * Providers are kept rather than values, so each build asks them again. A scoped provider hands
   * back the same object each time, an unscoped one a new object.
   */
  private final Provider<BrochureSearchRepository> brochureSearchRepositoryProvider;

  private final Provider<BrochureGroupVMToCustomShelfListModelMapper> mapperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVMConverterProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  public GetSeasonalShelfUseCaseV2_Factory(Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<BrochureGroupVMToCustomShelfListModelMapper> mapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVMConverterProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    this.brochureSearchRepositoryProvider = brochureSearchRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.searchResultToBrochureGroupVMConverterProvider = searchResultToBrochureGroupVMConverterProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
  }

  /**
   * Delegates to the static provideInstance so the instance path and static callers build the use
   * case the same way.
   */
  @Override
  public GetSeasonalShelfUseCaseV2 get() {
    return provideInstance(brochureSearchRepositoryProvider, mapperProvider, locationHelperProvider, searchResultToBrochureGroupVMConverterProvider, schedulersProviderProvider);
  }

  /**
   * Calls get() on each provider exactly once, in parameter order. An exception from any provider
   * stops the build before the use case is constructed.
   */
  public static GetSeasonalShelfUseCaseV2 provideInstance(Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<BrochureGroupVMToCustomShelfListModelMapper> mapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVMConverterProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    return new GetSeasonalShelfUseCaseV2(brochureSearchRepositoryProvider.get(),
        mapperProvider.get(),
        locationHelperProvider.get(),
        searchResultToBrochureGroupVMConverterProvider.get(),
        schedulersProviderProvider.get());
  }

  /**
   * Equivalent to the constructor: the providers are only stored, and none is asked for a value
   * until get().
   */
  public static GetSeasonalShelfUseCaseV2_Factory create(Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<BrochureGroupVMToCustomShelfListModelMapper> mapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVMConverterProvider,
      Provider<SchedulersProvider> schedulersProviderProvider) {
    return new GetSeasonalShelfUseCaseV2_Factory(brochureSearchRepositoryProvider, mapperProvider, locationHelperProvider, searchResultToBrochureGroupVMConverterProvider, schedulersProviderProvider);
  }

  /**
   * For callers that already hold the five dependencies: skips the providers and constructs the
   * use case directly.
   */
  public static GetSeasonalShelfUseCaseV2 newGetSeasonalShelfUseCaseV2(BrochureSearchRepository brochureSearchRepository, BrochureGroupVMToCustomShelfListModelMapper mapper, LocationHelper locationHelper, SearchResultToBrochureGroupVmMapper searchResultToBrochureGroupVMConverter, SchedulersProvider schedulersProvider) {
    return new GetSeasonalShelfUseCaseV2(brochureSearchRepository, mapper, locationHelper, searchResultToBrochureGroupVMConverter, schedulersProvider);
  }
}
