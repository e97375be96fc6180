package com.taltatia.zenrorix.search;

import android.content.Context;

import com.taltatia.zenrorix.searchv2.domain.usecase.GetSearchSuggestionsUseCase;

import i.c.d;

import j.a.a;

/**
 * Builds a new SearchSuggestionsAdapter on every get(), resolving the Context and use case at that
 * moment rather than at construction.
 */
public final class SearchSuggestionsAdapter_Factory implements d<SearchSuggestionsAdapter> {
  private final a<Context> contextProvider;

  private final a<GetSearchSuggestionsUseCase> getSearchSuggestionsProvider;

  public SearchSuggestionsAdapter_Factory(a<Context> contextProvider,
      a<GetSearchSuggestionsUseCase> getSearchSuggestionsProvider) {
    this.contextProvider = contextProvider;
    this.getSearchSuggestionsProvider = getSearchSuggestionsProvider;
  }

  @Override
  public SearchSuggestionsAdapter get() {
    // Context is resolved first, then the use case, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), getSearchSuggestionsProvider.get());
  }

  public static SearchSuggestionsAdapter_Factory create(a<Context> contextProvider,
      a<GetSearchSuggestionsUseCase> getSearchSuggestionsProvider) {
    return new SearchSuggestionsAdapter_Factory(contextProvider, getSearchSuggestionsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the adapter without a factory instance.
   */
  public static SearchSuggestionsAdapter newInstance(Context context,
      GetSearchSuggestionsUseCase getSearchSuggestions) {
    return new SearchSuggestionsAdapter(context, getSearchSuggestions);
  }
}
