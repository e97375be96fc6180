/*
 * A PageKeyedDataSource that serves search offers from the shared cache where it can and otherwise
 * calls request(). Each page it loads is written into the cache at absolute indexes before it is
 * handed to the paging callback. loadInitial and loadAfter both check cache.size and the cached
 * entries first and fall back to load(), while loadBefore returns nothing. Subclasses replace only
 * request() to reach another endpoint, so the caching and the key arithmetic stay here.
 */
package com.taltatia.zenrorix.repository.offers

import androidx.paging.PageKeyedDataSource
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.api.destinations.DestinationsApi
import com.taltatia.zenrorix.api.destinations.search.response.OffersSearchResponseV2
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.repository.offers.OfferSearchDataSourceFactory.OffersSearchResultsCache
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Offer search through the destinations API (results with placements). Keys are absolute offer
 * indexes; pages are requested by page number and kept in the cache shared with the factory's
 * other sources, so a recreated source serves loaded pages without new requests.
 */
open class OfferSearchDataSourceV2(
    private val query: String,
    private val fieldQuery: String?,
    private val latitude: Double,
    private val longitude: Double,
    private val sorting: String? = null,
    private val destinationsApi: DestinationsApi,
    private val cache: OffersSearchResultsCache,
    private val schedulersProvider: SchedulersProvider,
    private val offersSearchMapper: OffersSearchMapper
) : PageKeyedDataSource<Int, OfferNetworkModel>() {

    /**
     * Tracks every in-flight request so that invalidate can dispose of all of them at once.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Open so that a subclass can swap the endpoint; page is the zero-based page number and size
     * the page length, which is the same arithmetic that load uses for cache indexes.
     */
    protected open fun request(page: Int, size: Int): Single<OffersSearchResponseV2> =
        destinationsApi.getOffersSearchResults(query, latitude, longitude, fieldQuery, size, page, sorting)

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, OfferNetworkModel>) {
        val size = cache.size
        // A known total and a cached first offer mean an earlier source already loaded data, so
        // the run of consecutive cached offers from index 0 is served without a request. For
        // example, a total of 50 with offers 0 to 19 cached gives 20 offers and next key 20; all
        // 50 cached gives next key null.
        if (size != null && cache.offers[0] != null) {
            var cached = 0
            while (cached < size && cache.offers[cached] != null) cached++
            val offers = (0 until cached).map { cache.offers[it] }
            callback.onResult(offers, 0, size, null, if (cached < size) cached else null)
            return
        }
        // With nothing cached, page 0 is fetched. An empty response, or one that reaches the
        // total, ends paging; otherwise the next key is the count loaded, so 20 of 50 gives key
        // 20.
        load(0, params.requestedLoadSize) { offers, total ->
            callback.onResult(offers, 0, total, null, if (offers.size < total && offers.isNotEmpty()) offers.size else null)
        }
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, OfferNetworkModel>) {
        val size = params.requestedLoadSize
        // The range end is capped at the known total, and without a total it is key plus size. For
        // example, key 40, size 20 and total 50 give end 50.
        val end = minOf(cache.size ?: (params.key + size), params.key + size)
        val cached = (params.key until end).mapNotNull { cache.offers[it] }
        // The range is served from the cache only when the total is known and every index in it is
        // present, and the next key stops at the total.
        if (cache.size != null && cached.size == end - params.key) {
            callback.onResult(cached, if (end < cache.size!!) end else null)
            return
        }
        // Keys are offsets, not page numbers, so the page holding the key is fetched and the
        // offers before the key are dropped. For example, key 30 and size 20 fetch page 1 (offsets
        // 20 to 39), drop the first 10 and give next key 40.
        val page = params.key / size
        load(page, size) { offers, total ->
            val next = page * size + offers.size
            callback.onResult(offers.drop(params.key - page * size), if (offers.isNotEmpty() && next < total) next else null)
        }
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, OfferNetworkModel>) {
        // Results are only ever loaded forwards from the first page.
        callback.onResult(emptyList(), null)
    }

    private fun load(page: Int, size: Int, onLoaded: (List<OfferNetworkModel>, Int) -> Unit) {
        compositeDisposable.add(request(page, size)
            .subscribeOn(schedulersProvider.io())
            .subscribe({ response ->
                val offers = response.embedded.contents.map { offersSearchMapper.map(it) }
                // Each response overwrites the cached total, and its offers are stored at page
                // times size plus their index, which are the same absolute keys the load methods
                // read.
                cache.size = response.page.totalElements
                offers.forEachIndexed { index, offer -> cache.offers.put(page * size + index, offer) }
                onLoaded(offers, response.page.totalElements)
            }, { error ->
                Hipster.e(error, "Could not load offer search page %d", page)
            }))
    }

    /**
     * Pending requests are disposed of first so that a late response never reaches this source's
     * callbacks; the shared cache is left intact for the next source.
     */
    override fun invalidate() {
        compositeDisposable.clear()
        super.invalidate()
    }
}
