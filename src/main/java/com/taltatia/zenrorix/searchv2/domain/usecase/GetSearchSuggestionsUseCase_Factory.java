/*
 * Dagger Factory for GetSearchSuggestionsUseCase. It keeps one Provider per constructor argument
 * and asks none of them for a value until get, which passes the five values to newInstance, so
 * each get returns a new use case. create is the static way to build the factory from providers;
 * newInstance builds the use case from values already at hand.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase;

import com.taltatia.zenrorix.api.search_suggestions.SearchSuggestionsApi;
import com.taltatia.zenrorix.rx.SchedulersProvider;
import com.taltatia.zenrorix.search.SearchHistoryManager;
import com.taltatia.zenrorix.searchv2.domain.mapper.ProductResultToGroupedSearchSuggestionMapper;
import com.taltatia.zenrorix.searchv2.domain.mapper.SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSearchSuggestionsUseCase_Factory implements Factory<GetSearchSuggestionsUseCase> {
  /**
   * The fields hold the providers in the constructor's argument order: history manager, API,
   * product result mapper, suggestion mapper, schedulers.
   */
  private final Provider<SearchHistoryManager> searchHistoryManagerProvider;

  private final Provider<SearchSuggestionsApi> searchSuggestionsApiProvider;

  private final Provider<ProductResultToGroupedSearchSuggestionMapper> productResultMapperProvider;

  private final Provider<SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper> searchSuggestionMapperProvider;

  private final Provider<SchedulersProvider> schedulersProvider;

  public GetSearchSuggestionsUseCase_Factory(Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<SearchSuggestionsApi> searchSuggestionsApiProvider,
      Provider<ProductResultToGroupedSearchSuggestionMapper> productResultMapperProvider,
      Provider<SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper> searchSuggestionMapperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    // The providers are only stored; none is asked for its value here, so building the factory
    // resolves none of the five dependencies.
    this.searchHistoryManagerProvider = searchHistoryManagerProvider;
    this.searchSuggestionsApiProvider = searchSuggestionsApiProvider;
    this.productResultMapperProvider = productResultMapperProvider;
    this.searchSuggestionMapperProvider = searchSuggestionMapperProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public GetSearchSuggestionsUseCase get() {
    // Each call asks every provider again, so whether two use cases share a mapper or the API
    // depends on how those providers are scoped.
    return newInstance(searchHistoryManagerProvider.get(), searchSuggestionsApiProvider.get(), productResultMapperProvider.get(), searchSuggestionMapperProvider.get(), schedulersProvider.get());
  }

  /**
   * Equivalent to the constructor; the providers are not called.
   */
  public static GetSearchSuggestionsUseCase_Factory create(
      Provider<SearchHistoryManager> searchHistoryManagerProvider,
      Provider<SearchSuggestionsApi> searchSuggestionsApiProvider,
      Provider<ProductResultToGroupedSearchSuggestionMapper> productResultMapperProvider,
      Provider<SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper> searchSuggestionMapperProvider,
      Provider<SchedulersProvider> schedulersProvider) {
    return new GetSearchSuggestionsUseCase_Factory(searchHistoryManagerProvider, searchSuggestionsApiProvider, productResultMapperProvider, searchSuggestionMapperProvider, schedulersProvider);
  }

  /**
   * Makes the same constructor call as get, for callers that hold the five values rather than
   * providers.
   */
  public static GetSearchSuggestionsUseCase newInstance(SearchHistoryManager searchHistoryManager,
      SearchSuggestionsApi searchSuggestionsApi,
      ProductResultToGroupedSearchSuggestionMapper productResultMapper,
      SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper searchSuggestionMapper,
      SchedulersProvider schedulersProvider) {
    return new GetSearchSuggestionsUseCase(searchHistoryManager, searchSuggestionsApi, productResultMapper, searchSuggestionMapper, schedulersProvider);
  }
}
