/*
 * Declares the asynchronous lookups behind brochure search: each query, tag, offer-id list or
 * shelf id yields one SearchResult, or a themed landing page config, through an RxJava Single,
 * which emits one value or one error.
 */
package com.taltatia.zenrorix.repository.brochure_search;

import com.taltatia.zenrorix.api.themed.ThemedLandingPageResponse;
import com.taltatia.zenrorix.repository.brochure_search.model.SearchResult;

import io.reactivex.Single;

public interface BrochureSearchRepository {

    Single<SearchResult> searchByTag(final String tag);

    Single<SearchResult> searchByQuery(final String query);

    Single<SearchResult> shoppingPlannerSearch(final String offerIdsCsv);

    Single<SearchResult> getSeasonalShelf(String id);

    Single<SearchResult> getThemedShelfV2(String id);

    void clearCache(String id);

    Single<SearchResult> searchByQueryV2(final String query);

    Single<ThemedLandingPageResponse> getThemeConfig(final String url);
}
