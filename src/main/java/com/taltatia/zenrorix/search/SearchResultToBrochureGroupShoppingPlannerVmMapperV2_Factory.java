/*
 * Builds SearchResultToBrochureGroupShoppingPlannerVmMapperV2 instances for Dagger from a
 * RestApiManager and a LocationHelper. The factory keeps one Provider for each constructor
 * argument. get() and provideInstance() pull a value from each provider and pass both to the
 * constructor. create() only wraps the providers, and the new... method builds a mapper from two
 * objects the caller already holds.
 */
package com.taltatia.zenrorix.search;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.api.restapi.RestApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultToBrochureGroupShoppingPlannerVmMapperV2_Factory implements Factory<SearchResultToBrochureGroupShoppingPlannerVmMapperV2> {
  private final Provider<RestApiManager> restApiManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public SearchResultToBrochureGroupShoppingPlannerVmMapperV2_Factory(
      Provider<RestApiManager> restApiManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.restApiManagerProvider = restApiManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public SearchResultToBrochureGroupShoppingPlannerVmMapperV2 get() {
    // No instance is cached here, so every call constructs a new mapper. Any sharing of the mapper
    // or its dependencies comes from how the two providers are bound.
    return provideInstance(restApiManagerProvider, locationHelperProvider);
  }

  public static SearchResultToBrochureGroupShoppingPlannerVmMapperV2 provideInstance(
      Provider<RestApiManager> restApiManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // The providers are read in constructor order, the rest API manager first and then the
    // location helper, right before construction.
    return new SearchResultToBrochureGroupShoppingPlannerVmMapperV2(restApiManagerProvider.get(), locationHelperProvider.get());
  }

  public static SearchResultToBrochureGroupShoppingPlannerVmMapperV2_Factory create(
      Provider<RestApiManager> restApiManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Stores the providers without resolving them, so the dependencies stay lazy until get() runs.
    return new SearchResultToBrochureGroupShoppingPlannerVmMapperV2_Factory(restApiManagerProvider, locationHelperProvider);
  }

  public static SearchResultToBrochureGroupShoppingPlannerVmMapperV2 newSearchResultToBrochureGroupShoppingPlannerVmMapperV2(
      RestApiManager restApiManager, LocationHelper locationHelper) {
    return new SearchResultToBrochureGroupShoppingPlannerVmMapperV2(restApiManager, locationHelper);
  }
}
