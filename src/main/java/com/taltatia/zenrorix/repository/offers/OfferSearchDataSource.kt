/*
 * Pages offer search results for the Paging library, keyed by absolute item position, and copies
 * each fetched offer into a shared OffersSearchResultsCache. A later data source built over the
 * same cache can then serve pages without a network request. loadInitial either replays the
 * leading cached run of offers or fetches the first page and records the total count. loadAfter
 * and loadBefore read their position range from the cache and fall back to a request whose offset
 * is a page number derived from the key. Requests subscribe on the io scheduler, and their
 * disposables are held until invalidate disposes them.
 */
package com.taltatia.zenrorix.repository.offers

import androidx.paging.PageKeyedDataSource
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApi
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.repository.offers.OfferSearchDataSourceFactory.OffersSearchResultsCache
import com.taltatia.zenrorix.rx.SchedulersProvider
import io.reactivex.disposables.CompositeDisposable
import kotlin.math.floor
import kotlin.math.min

/**
 * Page keys are positions in the full result list, not page numbers, and the constructor's query
 * parameters are passed unchanged to every request.
 */
class OfferSearchDataSource(
    private val query: String,
    private val fieldQuery: String?,
    private val latitude: Double,
    private val longitude: Double,
    private val sorting: String? = null,

    private val contentSearchApi: ContentSearchApi,
    private val cache: OffersSearchResultsCache,

    private val schedulersProvider: SchedulersProvider
) : PageKeyedDataSource<Int, OfferNetworkModel>() {

    /**
     * Collects the subscriptions of pending requests so invalidate can cancel them, and RxJava
     * disposes anything added after that straight away.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, OfferNetworkModel>
    ) {
        // A non-null size means an earlier load already recorded the total count, so the initial
        // page is built from the cache instead of the network.
        cache.size?.let { size ->

            var cachedPage = 0

            // Only the leading run of consecutively cached offers is used, so stop at the first missing one
            while (cachedPage < size && cache.offers[cachedPage] != null) {
                cachedPage++
            }

            // Example: with size 50 and offers cached at 0..19 and 25, cachedPage stops at 20 and
            // offers 0..19 are returned; if position 0 is missing, the range 0..-1 is empty.
            val offers = IntRange(0, cachedPage - 1).mapNotNull { cache.offers[it] }

            // Paging continues from the first uncached position, so 20 of 50 cached gives key 20,
            // while a fully cached result ends paging with null.
            val nextPageKey = if (size > offers.size) offers.size else null

            // Position 0 and a null previous key mean nothing is ever loaded before the first
            // item.
            callback.onResult(offers, 0, cache.size!!, null, nextPageKey)
        } ?: run {
            // With no recorded size, the first requestedLoadSize offers are fetched without an
            // offset argument.
            val disposable = contentSearchApi.getOffersSearchResults(
                query = query,
                latitude = latitude,
                longitude = longitude,
                fieldQuery = fieldQuery,
                limit = params.requestedLoadSize,
                sorting = sorting
            )
                .subscribeOn(schedulersProvider.io())
                .subscribe({ offersSearchPage ->
                    cache.size = offersSearchPage.getTotalElements()
                    // Elements are cached at positions 0..n-1, which matches the position 0 passed
                    // to onResult below.
                    offersSearchPage.getElements().forEachIndexed { index, offer ->
                        cache.offers.put(index, offer)
                    }

                    // A page shorter than requested means the results are exhausted; otherwise the
                    // next key is the number received, so 20 requested and 20 returned gives 20.
                    val nextPageKey = if (offersSearchPage.getElements().size < params.requestedLoadSize) {
                        null
                    } else {
                        offersSearchPage.getElements().size
                    }

                    callback.onResult(
                        offersSearchPage.getElements(),
                        0,
                        offersSearchPage.getTotalElements(),
                        null,
                        nextPageKey
                    )
                }, { error ->
                    Hipster.e(error, "Could not load initial page")
                })
            compositeDisposable.add(disposable)
        }
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, OfferNetworkModel>
    ) {
        val firstOffset = params.key

        // Without a recorded size, the cap is the end of the requested range itself, so only the
        // cache contents decide.
        val cachedOfferCount = cache.size ?: (params.requestedLoadSize + params.key)
        // lastOffset is the exclusive end of the range, clipped to the total: key 40, load size 20
        // and size 50 give positions 40..49.
        val lastOffset = min(cachedOfferCount, params.requestedLoadSize + params.key)

        val cachedOffers: MutableList<OfferNetworkModel> = mutableListOf()

        (firstOffset until lastOffset).forEach { index ->
            cache.offers[index]?.let { cachedOffers.add(it) }
        }

        // The cache is used only when every position in the range is present and the total is
        // known, so a single gap sends the whole range to the network.
        val isCachedDataCorrect = cachedOffers.size == lastOffset - firstOffset && cache.size != null
        if (isCachedDataCorrect) {
            val totalElements = cache.size
            // Reaching the total ends paging; otherwise paging resumes at the exclusive end, so
            // key 20 with load size 20 and total 100 gives 40.
            val nextPageKey = if (lastOffset == totalElements) null else lastOffset
            callback.onResult(cachedOffers, nextPageKey)
            return
        }

        // The API offset is a page index: key 45 with load size 20 gives page 2, which covers
        // positions 40..59.
        val offset = floor(params.key.toDouble() / params.requestedLoadSize.toDouble()).toInt()

        val disposable = contentSearchApi.getOffersSearchResults(
            query = query,
            latitude = latitude,
            longitude = longitude,
            fieldQuery = fieldQuery,
            limit = params.requestedLoadSize,
            offset = offset,
            sorting = sorting
        )
            .subscribeOn(schedulersProvider.io())
            .subscribe({ offersSearchPage ->
                val startIndex = offset * params.requestedLoadSize

                offersSearchPage.getElements().forEachIndexed { index, offer ->
                    cache.offers.put(startIndex + index, offer)
                }

                // The page is the last one when its index equals total pages minus one; otherwise
                // the key is the start of the following page, so page 2 at size 20 gives 60.
                val nextPageKey = if ((offersSearchPage.getTotalPages() - 1) == offset) {
                    null
                } else {
                    (offset + 1) * params.requestedLoadSize
                }
                // Offers before the key are dropped: key 45 with startIndex 40 drops five, so the
                // result starts exactly at the key.
                callback.onResult(offersSearchPage.getElements().drop(params.key - startIndex), nextPageKey)
            }, { error ->
                Hipster.e(error, "Could not load page")
            })
        compositeDisposable.add(disposable)
    }

    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, OfferNetworkModel>
    ) {
        // Backward keys mark the last wanted position, so the range ends at the key: key 39 with
        // load size 20 starts at 20.
        val firstOffset = params.key - params.requestedLoadSize + 1

        val cachedOfferCount = cache.size ?: (params.requestedLoadSize + firstOffset)
        // The exclusive end is key + 1, clipped to the total when it is known.
        val lastOffset = min(cachedOfferCount, params.requestedLoadSize + firstOffset)

        val cachedOffers: MutableList<OfferNetworkModel> = mutableListOf()

        (firstOffset until lastOffset).forEach { index ->
            cache.offers[index]?.let { cachedOffers.add(it) }
        }

        // The cache is served only when a full load size of offers is present and the total is
        // known.
        val isCachedDataCorrect = cachedOffers.size == params.requestedLoadSize && cache.size != null
        if (isCachedDataCorrect) {
            // The next backward key is the position just before this range, and it becomes null
            // once the range starts at 0.
            val nextPageKey = if (firstOffset > 0) firstOffset - 1 else null
            callback.onResult(cachedOffers, nextPageKey)
            return
        }

        // This uses the same page-index derivation as loadAfter: key 39 with load size 20 fetches
        // page 1, positions 20..39.
        val offset = floor(params.key.toDouble() / params.requestedLoadSize.toDouble()).toInt()

        val disposable = contentSearchApi.getOffersSearchResults(
            query = query,
            latitude = latitude,
            longitude = longitude,
            fieldQuery = fieldQuery,
            limit = params.requestedLoadSize,
            offset = offset,
            sorting = sorting
        )
            .subscribeOn(schedulersProvider.io())
            .subscribe({ offersSearchPage ->
                var startIndex = offset * params.requestedLoadSize

                offersSearchPage.getElements().forEachIndexed { index, offer ->
                    cache.offers.put(startIndex + index, offer)
                }

                // The key handed on is the position just before the fetched page, and page 0 ends
                // backward paging.
                val nextPageKey = if (startIndex > 0) startIndex - 1 else null

                callback.onResult(offersSearchPage.getElements(), nextPageKey)
            }, { error ->
                Hipster.e(error, "Could not load page")
            })
        compositeDisposable.add(disposable)
    }

    override fun invalidate() {
        // Pending requests are cancelled before the Paging library drops this source, and the
        // shared cache is left as it is for the next source.
        compositeDisposable.dispose()
        super.invalidate()
    }
}
