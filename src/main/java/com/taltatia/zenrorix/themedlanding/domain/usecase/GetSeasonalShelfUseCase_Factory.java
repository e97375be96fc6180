/*
 * Builds GetSeasonalShelfUseCase objects for Dagger from seven providers. These are the five that
 * GetSeasonalShelfUseCaseV2_Factory takes, plus a media information mapper and an
 * ApptimizeWrapper. The constructor or create stores the providers. Each get() hands them to
 * provideInstance, which resolves every provider once and passes the values positionally to the
 * use case constructor. No instance is kept, so every get() returns a new use case, and any
 * sharing of its dependencies comes only from how the providers are scoped.
 */
package com.taltatia.zenrorix.themedlanding.domain.usecase;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.repository.brochure_search.BrochureSearchRepository;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchResultToBrochureGroupVmMapper;
import com.taltatia.zenrorix.themedlanding.domain.mapper.BrochureGroupVMToCustomShelfListModelMapper;
import com.taltatia.zenrorix.themedlanding.domain.mapper.MediaInformationMapper;
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSeasonalShelfUseCase_Factory implements Factory<GetSeasonalShelfUseCase> {
  private final Provider<BrochureSearchRepository> brochureSearchRepositoryProvider;

  private final Provider<BrochureGroupVMToCustomShelfListModelMapper> mapperProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  private final Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVMConverterProvider;

  private final Provider<SchedulersProvider> schedulersProviderProvider;

  /**
   * These two providers are what this factory has beyond the V2 one; they feed the last two
   * constructor parameters, after the schedulers provider.
   */
  private final Provider<MediaInformationMapper> mediaInformationMapperProvider;

  private final Provider<ApptimizeWrapper> apptimizeWrapperProvider;

  /**
   * Stores the seven providers without checking them. A null provider only shows up as a
   * NullPointerException on the first get().
   */
  public GetSeasonalShelfUseCase_Factory(Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<BrochureGroupVMToCustomShelfListModelMapper> mapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVMConverterProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<MediaInformationMapper> mediaInformationMapperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    this.brochureSearchRepositoryProvider = brochureSearchRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.locationHelperProvider = locationHelperProvider;
    this.searchResultToBrochureGroupVMConverterProvider = searchResultToBrochureGroupVMConverterProvider;
    this.schedulersProviderProvider = schedulersProviderProvider;
    this.mediaInformationMapperProvider = mediaInformationMapperProvider;
    this.apptimizeWrapperProvider = apptimizeWrapperProvider;
  }

  /**
   * Routes through the static provideInstance so every build, from an instance or a static caller,
   * follows one path.
   */
  @Override
  public GetSeasonalShelfUseCase get() {
    return provideInstance(brochureSearchRepositoryProvider, mapperProvider, locationHelperProvider, searchResultToBrochureGroupVMConverterProvider, schedulersProviderProvider, mediaInformationMapperProvider, apptimizeWrapperProvider);
  }

  /**
   * Asks each of the seven providers once, left to right, and passes the results in that order. A
   * new dependency on the use case has to be added here, in create, in the constructor and in
   * newGetSeasonalShelfUseCase, all at the same position.
   */
  public static GetSeasonalShelfUseCase provideInstance(Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<BrochureGroupVMToCustomShelfListModelMapper> mapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVMConverterProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<MediaInformationMapper> mediaInformationMapperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    return new GetSeasonalShelfUseCase(brochureSearchRepositoryProvider.get(),
        mapperProvider.get(),
        locationHelperProvider.get(),
        searchResultToBrochureGroupVMConverterProvider.get(),
        schedulersProviderProvider.get(),
        mediaInformationMapperProvider.get(),
        apptimizeWrapperProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is asked for a value until get() is called.
   */
  public static GetSeasonalShelfUseCase_Factory create(Provider<BrochureSearchRepository> brochureSearchRepositoryProvider,
      Provider<BrochureGroupVMToCustomShelfListModelMapper> mapperProvider,
      Provider<LocationHelper> locationHelperProvider,
      Provider<SearchResultToBrochureGroupVmMapper> searchResultToBrochureGroupVMConverterProvider,
      Provider<SchedulersProvider> schedulersProviderProvider,
      Provider<MediaInformationMapper> mediaInformationMapperProvider,
      Provider<ApptimizeWrapper> apptimizeWrapperProvider) {
    return new GetSeasonalShelfUseCase_Factory(brochureSearchRepositoryProvider, mapperProvider, locationHelperProvider, searchResultToBrochureGroupVMConverterProvider, schedulersProviderProvider, mediaInformationMapperProvider, apptimizeWrapperProvider);
  }

  /**
   * Takes ready-made dependencies instead of providers, for callers that already hold all seven,
   * and constructs the use case without resolving anything.
   */
  public static GetSeasonalShelfUseCase newGetSeasonalShelfUseCase(BrochureSearchRepository brochureSearchRepository, BrochureGroupVMToCustomShelfListModelMapper mapper, LocationHelper locationHelper, SearchResultToBrochureGroupVmMapper searchResultToBrochureGroupVMConverter, SchedulersProvider schedulersProvider, MediaInformationMapper mediaInformationMapper, ApptimizeWrapper apptimizeWrapper) {
    return new GetSeasonalShelfUseCase(brochureSearchRepository, mapper, locationHelper, searchResultToBrochureGroupVMConverter, schedulersProvider, mediaInformationMapper, apptimizeWrapper);
  }
}
