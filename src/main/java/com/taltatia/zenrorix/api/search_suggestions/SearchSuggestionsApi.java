/*
 * Retrofit endpoint that sends a GET to the relative path suggest, passing the text as query
 * parameter query, and emits one parsed response.
 */
package com.taltatia.zenrorix.api.search_suggestions;

import com.taltatia.zenrorix.api.search_suggestions.model.SearchSuggestionsApiResponse;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchSuggestionsApi {

    @GET("suggest")
    Single<SearchSuggestionsApiResponse> getSuggestions(@Query("query") String query);
}
