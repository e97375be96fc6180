/*
 * Builds the suggestion stream for one typed term from stored history and, for a non-blank term,
 * from the suggestions API. Each source is mapped to GroupedSearchSuggestion, and the merged list
 * is emitted item by item.
 */
package com.taltatia.zenrorix.searchv2.domain.usecase

import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.api.search_suggestions.SearchSuggestionsApi
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.search.SearchHistoryManager
import com.taltatia.zenrorix.searchv2.domain.mapper.ProductResultToGroupedSearchSuggestionMapper
import com.taltatia.zenrorix.searchv2.domain.mapper.SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper
import com.taltatia.zenrorix.searchv2.domain.model.GroupedSearchSuggestion
import io.reactivex.Observable

/**
 * Suggestions for a search term: the user's earlier searches starting with it first, then the
 * server's suggestions that are not among them. Without a term only the history is shown; when
 * the server fails the history is still shown.
 */
class GetSearchSuggestionsUseCase(
    private val searchHistoryManager: SearchHistoryManager,
    private val searchSuggestionsApi: SearchSuggestionsApi,
    private val productResultMapper: ProductResultToGroupedSearchSuggestionMapper,
    private val searchSuggestionMapper: SearchSuggestionNetworkModelToGroupedSearchSuggestionMapper,
    private val schedulersProvider: SchedulersProvider
) {

    fun run(term: String?): Observable<GroupedSearchSuggestion> {
        // Null and whitespace-only terms become empty and skip the server; history and API both
        // get the trimmed text.
        val query = term?.trim().orEmpty()
        // Read lazily on subscription; cache() lets a resubscription of the returned stream reuse
        // the first history list instead of reading it again.
        val history = Observable.fromCallable { searchHistoryManager.getProductSearchHistory(query) }
            .flatMapIterable { it }
            .map { productResultMapper.map(it) }
            .toList()
            .cache()
        if (query.isEmpty()) {
            return history.flattenAsObservable { it }.subscribeOn(schedulersProvider.io())
        }
        val suggested = searchSuggestionsApi.getSuggestions(query)
            .map { response -> response.suggestions.map { searchSuggestionMapper.map(it) } }
            .onErrorReturn {
                // A failed request yields an empty list, so the zip below still emits the history.
                Hipster.w(it, "Could not load search suggestions for %s", query)
                emptyList()
            }
        return history.zipWith(suggested) { fromHistory, fromServer ->
            val searched = fromHistory.map { it.name.lowercase() }.toSet()
            // Matching ignores case: history [Milk] with server [milk, Milch, empty] gives Milk,
            // Milch. History rows themselves are never filtered.
            fromHistory + fromServer.filter { it.name.isNotEmpty() && it.name.lowercase() !in searched }
        }
            .flattenAsObservable { it }
            .subscribeOn(schedulersProvider.io())
    }
}
