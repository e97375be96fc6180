/*
 * Builds SearchSuggestionsAdapter instances for Dagger from a Context provider and a
 * GetSearchSuggestionsUseCase provider. create only wraps the two providers. get pulls a value
 * from each provider on every call and hands both to newInstance, which calls the adapter
 * constructor directly.
 */
package com.taltatia.zenrorix.search;

import android.content.Context;

import com.taltatia.zenrorix.searchv2.domain.usecase.GetSearchSuggestionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSuggestionsAdapter_Factory implements Factory<SearchSuggestionsAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsProvider;

  public SearchSuggestionsAdapter_Factory(Provider<Context> contextProvider,
      Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsProvider) {
    this.contextProvider = contextProvider;
    this.getSearchSuggestionsProvider = getSearchSuggestionsProvider;
  }

  @Override
  public SearchSuggestionsAdapter get() {
    // The Context is fetched before the use case, matching the constructor's argument order.
    return newInstance(contextProvider.get(), getSearchSuggestionsProvider.get());
  }

  public static SearchSuggestionsAdapter_Factory create(Provider<Context> contextProvider,
      Provider<GetSearchSuggestionsUseCase> getSearchSuggestionsProvider) {
    return new SearchSuggestionsAdapter_Factory(contextProvider, getSearchSuggestionsProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the adapter without going through
   * providers.
   */
  public static SearchSuggestionsAdapter newInstance(Context context,
      GetSearchSuggestionsUseCase getSearchSuggestions) {
    return new SearchSuggestionsAdapter(context, getSearchSuggestions);
  }
}
