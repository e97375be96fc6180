/*
 * Supplies SearchResultToBrochureGroupVmMapper objects to Dagger, built from a RestApiManager and
 * a LocationHelper. The two providers are captured at construction. get() delegates to the static
 * provideInstance(), which reads one value from each provider and calls the mapper constructor.
 * newSearchResultToBrochureGroupVmMapper() does the same with arguments that are already resolved.
 */
package com.taltatia.zenrorix.search;

import com.taltatia.common.location.LocationHelper;
import com.taltatia.zenrorix.api.restapi.RestApiManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchResultToBrochureGroupVmMapper_Factory implements Factory<SearchResultToBrochureGroupVmMapper> {
  private final Provider<RestApiManager> restApiManagerProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  public SearchResultToBrochureGroupVmMapper_Factory(
      Provider<RestApiManager> restApiManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.restApiManagerProvider = restApiManagerProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public SearchResultToBrochureGroupVmMapper get() {
    // Each call yields a distinct mapper. Reuse across calls depends only on the scoping of the
    // injected providers.
    return provideInstance(restApiManagerProvider, locationHelperProvider);
  }

  public static SearchResultToBrochureGroupVmMapper provideInstance(
      Provider<RestApiManager> restApiManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Each provider is asked exactly once per mapper, immediately before the constructor runs.
    return new SearchResultToBrochureGroupVmMapper(restApiManagerProvider.get(), locationHelperProvider.get());
  }

  public static SearchResultToBrochureGroupVmMapper_Factory create(
      Provider<RestApiManager> restApiManagerProvider,
      Provider<LocationHelper> locationHelperProvider) {
    // Only stores the providers, and nothing is resolved until get() is called.
    return new SearchResultToBrochureGroupVmMapper_Factory(restApiManagerProvider, locationHelperProvider);
  }

  public static SearchResultToBrochureGroupVmMapper newSearchResultToBrochureGroupVmMapper(
      RestApiManager restApiManager, LocationHelper locationHelper) {
    return new SearchResultToBrochureGroupVmMapper(restApiManager, locationHelper);
  }
}
