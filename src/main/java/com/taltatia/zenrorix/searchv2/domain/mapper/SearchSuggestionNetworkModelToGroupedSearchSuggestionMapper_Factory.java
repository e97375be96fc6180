/*
 * Supplies SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper instances to Dagger. create
 * always returns one shared factory held in InstanceHolder, while get builds a fresh mapper on
 * each call.
 */
package com.taltatia.zenrorix.searchv2.domain.mapper;

import dagger.internal.Factory;

public final class SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper_Factory implements Factory<SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper> {
  @Override
  public SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper get() {
    return newInstance();
  }

  public static SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper newInstance() {
    return new SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper();
  }

  /**
   * INSTANCE is built when InstanceHolder is first loaded, which happens on the first create call.
   */
  private static final class InstanceHolder {
    private static final SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper_Factory INSTANCE = new SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper_Factory();
  }
}
