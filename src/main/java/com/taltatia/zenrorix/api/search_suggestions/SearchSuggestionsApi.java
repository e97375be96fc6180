package com.taltatia.zenrorix.api.search_suggestions;

import com.taltatia.zenrorix.api.search_suggestions.model.SearchSuggestionsApiResponse;

import io.reactivex.Single;

import o.J.e_2;
import o.J.q;

/**
 * Retrofit-style endpoint; the caller's text is sent under the name "query", and the Single emits
 * one response or an error.
 */
public interface SearchSuggestionsApi {

    @e_2("suggest")
    Single<SearchSuggestionsApiResponse> getSuggestions(@q("query") String query);
}
