/*
 * Supplies SearchSuggestionMapper for Dagger without dependencies. create() hands out the single
 * shared INSTANCE, which holds no state, while get() and newSearchSuggestionMapper each construct
 * a fresh mapper.
 */
package com.taltatia.zenrorix.repository.offers;

import dagger.internal.Factory;

public final class SearchSuggestionMapper_Factory implements Factory<SearchSuggestionMapper> {
  private static final SearchSuggestionMapper_Factory INSTANCE = new SearchSuggestionMapper_Factory();

  @Override
  public final SearchSuggestionMapper get() {
    return provideInstance();
  }

  public static SearchSuggestionMapper provideInstance() {
    return new SearchSuggestionMapper();
  }

  public static SearchSuggestionMapper_Factory create() {
    return INSTANCE;
  }

  public static SearchSuggestionMapper newSearchSuggestionMapper() {
    return new SearchSuggestionMapper();
  }
}
