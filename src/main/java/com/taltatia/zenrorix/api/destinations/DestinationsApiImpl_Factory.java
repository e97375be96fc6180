/*
 * Builds DestinationsApiImpl for Dagger from six dependencies: a scoring model repository, three
 * String-keyed network response caches for shelf, similar-brochure V2 and categories V2 responses,
 * and two DestinationsApiRetroService instances. get() delegates to provideInstance, which
 * resolves each provider once per call and hands the results to the constructor in a fixed order.
 * create builds the factory from providers, and newDestinationsApiImpl skips providers when the
 * dependencies are already built.
 */
package com.taltatia.zenrorix.api.destinations;

import com.taltatia.common.caching.NetworkResponseCache;
import com.taltatia.zenrorix.api.categories.response.v2.CategoriesApiResponseV2;
import com.taltatia.zenrorix.api.destinations.similarbrochures.response.SimilarBrochureResponseV2;
import com.taltatia.zenrorix.api.portal.response.ShelfNetworkResponse;
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DestinationsApiImpl_Factory implements Factory<DestinationsApiImpl> {
  /**
   * Resolved on every get(), so any sharing of the repository depends on how this provider is
   * scoped.
   */
  private final Provider<ScoringModelRepository> scoringModelStoreProvider;

  private final Provider<NetworkResponseCache<String, ShelfNetworkResponse>> responseCacheShelfProvider;

  /**
   * Feeds the constructor's third argument; its cache values are SimilarBrochureResponseV2
   * objects.
   */
  private final Provider<NetworkResponseCache<String, SimilarBrochureResponseV2>> responseCacheLastPageV2Provider;

  private final Provider<NetworkResponseCache<String, CategoriesApiResponseV2>> responseCacheCategoriesV2Provider;

  /**
   * Supplies the plain service, which is the constructor's fifth argument.
   */
  private final Provider<DestinationsApiRetroService> serviceProvider;

  /**
   * Comes from a separate provider than serviceProvider, so the two services can be different
   * instances; this one is the sixth argument.
   */
  private final Provider<DestinationsApiRetroService> serviceWithCacheProvider;

  public DestinationsApiImpl_Factory(
      Provider<ScoringModelRepository> scoringModelStoreProvider,
      Provider<NetworkResponseCache<String, ShelfNetworkResponse>> responseCacheShelfProvider,
      Provider<NetworkResponseCache<String, SimilarBrochureResponseV2>>
          responseCacheLastPageV2Provider,
      Provider<NetworkResponseCache<String, CategoriesApiResponseV2>>
          responseCacheCategoriesV2Provider,
      Provider<DestinationsApiRetroService> serviceProvider,
      Provider<DestinationsApiRetroService> serviceWithCacheProvider) {
    this.scoringModelStoreProvider = scoringModelStoreProvider;
    this.responseCacheShelfProvider = responseCacheShelfProvider;
    this.responseCacheLastPageV2Provider = responseCacheLastPageV2Provider;
    this.responseCacheCategoriesV2Provider = responseCacheCategoriesV2Provider;
    this.serviceProvider = serviceProvider;
    this.serviceWithCacheProvider = serviceWithCacheProvider;
  }

  @Override
  public final DestinationsApiImpl get() {
    // Each get() creates a new DestinationsApiImpl and calls get() on all six providers.
    return provideInstance(
        scoringModelStoreProvider,
        responseCacheShelfProvider,
        responseCacheLastPageV2Provider,
        responseCacheCategoriesV2Provider,
        serviceProvider,
        serviceWithCacheProvider);
  }

  public static DestinationsApiImpl provideInstance(
      Provider<ScoringModelRepository> scoringModelStoreProvider,
      Provider<NetworkResponseCache<String, ShelfNetworkResponse>> responseCacheShelfProvider,
      Provider<NetworkResponseCache<String, SimilarBrochureResponseV2>>
          responseCacheLastPageV2Provider,
      Provider<NetworkResponseCache<String, CategoriesApiResponseV2>>
          responseCacheCategoriesV2Provider,
      Provider<DestinationsApiRetroService> serviceProvider,
      Provider<DestinationsApiRetroService> serviceWithCacheProvider) {
    // Argument order must match DestinationsApiImpl's constructor; the two service arguments share
    // one type, so swapping them still compiles but hands each role the wrong service.
    return new DestinationsApiImpl(
        scoringModelStoreProvider.get(),
        responseCacheShelfProvider.get(),
        responseCacheLastPageV2Provider.get(),
        responseCacheCategoriesV2Provider.get(),
        serviceProvider.get(),
        serviceWithCacheProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public static DestinationsApiImpl_Factory create(
      Provider<ScoringModelRepository> scoringModelStoreProvider,
      Provider<NetworkResponseCache<String, ShelfNetworkResponse>> responseCacheShelfProvider,
      Provider<NetworkResponseCache<String, SimilarBrochureResponseV2>>
          responseCacheLastPageV2Provider,
      Provider<NetworkResponseCache<String, CategoriesApiResponseV2>>
          responseCacheCategoriesV2Provider,
      Provider<DestinationsApiRetroService> serviceProvider,
      Provider<DestinationsApiRetroService> serviceWithCacheProvider) {
    return new DestinationsApiImpl_Factory(
        scoringModelStoreProvider,
        responseCacheShelfProvider,
        responseCacheLastPageV2Provider,
        responseCacheCategoriesV2Provider,
        serviceProvider,
        serviceWithCacheProvider);
  }

  /**
   * Takes finished values, so the caller owns their lifetimes and must keep the same argument
   * order as the constructor.
   */
  public static DestinationsApiImpl newDestinationsApiImpl(
      ScoringModelRepository scoringModelStore,
      NetworkResponseCache<String, ShelfNetworkResponse> responseCacheShelf,
      NetworkResponseCache<String, SimilarBrochureResponseV2> responseCacheLastPageV2,
      NetworkResponseCache<String, CategoriesApiResponseV2> responseCacheCategoriesV2,
      DestinationsApiRetroService service,
      DestinationsApiRetroService serviceWithCache) {
    return new DestinationsApiImpl(
        scoringModelStore,
        responseCacheShelf,
        responseCacheLastPageV2,
        responseCacheCategoriesV2,
        service,
        serviceWithCache);
  }
}
