/*
 * Loads offers from three remote APIs and converts the responses into Offer lists or counts as
 * RxJava Singles, with in-memory LRU caches in front of most calls. Brochure offers are fetched
 * page by page through next links and mapped per matching container. Each resulting offer is also
 * indexed by id, so loadOffer can answer from memory. Personalised offers expire one minute after
 * they are cached. Search counts are cached per query string, and each search result is split so
 * that every container of a network model becomes its own Offer.
 */
package com.taltatia.zenrorix.repository.offers

import android.util.LruCache
import androidx.paging.DataSource
import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.contentsearch.ContentSearchApi
import com.taltatia.zenrorix.api.destinations.DestinationsApi
import com.taltatia.zenrorix.api.v2.ContentApiV2
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.repository.brochure_search.mapper.OfferSuggestionContentsMapper
import com.taltatia.zenrorix.repository.experiments.ExperimentsRepository
import com.taltatia.zenrorix.repository.offers.model.Offer
import com.taltatia.zenrorix.rx.SchedulersProvider
import com.taltatia.zenrorix.tracking.platforms.apptimize.ApptimizeWrapper
import io.reactivex.Observable
import io.reactivex.Single

class OffersRepositoryImpl(
    private val contentApiV2: ContentApiV2,
    private val destinationsApi: DestinationsApi,
    private val contentSearchApi: ContentSearchApi,
    private val experimentsRepository: ExperimentsRepository,
    private val searchSuggestionMapper: SearchSuggestionMapper,
    private val offerNetworkOfferMapper: OfferNetworkOfferMapper,
    private val offersSearchMapper: OffersSearchMapper,
    private val apptimizeWrapper: ApptimizeWrapper,
    private val offerSuggestionContentsMapper: OfferSuggestionContentsMapper,
    private val offerNetworkOfferMapperV2: OfferNetworkOfferMapperV2
) : OffersRepository {
    /**
     * Holds the full offer list for up to 20 brochures by brochure id; loadBrochureOffers fills
     * it, and loadOffer and loadBrochureOffersIfNotExists read it.
     */
    private val brochureOffersCache = LruCache<Long, List<Offer>>(BROCHURE_OFFERS_CACHE_SIZE)
    /**
     * Holds up to 500 single offers by offer id; loadBrochureOffers and loadOffer fill it.
     */
    private val offersCache = LruCache<String, Offer>(OFFERS_CACHE_SIZE)
    /**
     * The personalised V1 and V2 loaders share this cache, so a list cached by one is returned by
     * the other for the same brochure until it expires.
     */
    private val brochurePersonalisedOffersCache = LruCache<Long, PersonalisedOfferCacheItem>(OFFERS_CACHE_SIZE)
    /**
     * The key is the query string alone, so a cached count is reused whatever latitude, longitude
     * or tag name is passed; both getOfferCountForSearch and getOfferCountForShelfSearch read and
     * write it.
     */
    private val offerSearchTermCountCache = LruCache<String, Int>(OFFER_SEARCH_TERM_COUNT_CACHE)
    /**
     * Kept apart from the search count cache, so shopping planner counts never mix with shelf or
     * general search counts.
     */
    private val offerSearchTermShoppingPlannerCache = LruCache<String, Int>(OFFER_SEARCH_TERM_COUNT_CACHE)

    override fun loadBrochureOffers(brochureId: Long): Single<List<Offer>> {
        val cachedOffers = brochureOffersCache[brochureId]

        // an empty cached list counts as not cached
        return if (cachedOffers != null && cachedOffers.isNotEmpty()) {
            Single.just(cachedOffers)
        } else {
            // Requests the first page with up to 200 offers, follows next links through
            // concatPaginatedResults, flattens every page into single models and collects them all
            // before mapping.
            contentApiV2.getBrochureOffers(brochureId, OFFERS_TO_LOAD_AT_ONCE)
                .toObservable()
                .concatMap { page -> concatPaginatedResults(page) }
                .flatMap(BrochureOffersFlattener)
                .toList()
                .map<List<Offer>> {
                    // Each model yields one Offer for every container whose legacy brochure id
                    // equals this brochure; a model with three containers, two of them matching,
                    // gives two offers, each copied with just its own container.
                    it.flatMap { model ->
                        model.containers
                            .filter { container ->
                                container.legacyBrochureId == brochureId.toString()
                            }
                            .map { container ->
                                offerNetworkOfferMapper.map(model.copy(containers = listOf(container)))
                            }
                    }
                        .toList()
                }
                .doOnSuccess { offers ->
                    brochureOffersCache.put(brochureId, offers)
                    // Indexes each offer by id so loadOffer can skip the network; if two offers
                    // share an id, the one stored later replaces the earlier one.
                    offers.forEach { offer ->
                        offersCache.put(offer.id, offer)
                    }
                }
        }
    }

    override fun loadBrochurePersonalisedOffers(brochureId: Long): Single<List<Offer>> {
        val cachedOffers = brochurePersonalisedOffersCache[brochureId]

        // an empty or expired cached list counts as not cached
        return if (cachedOffers != null &&
            System.currentTimeMillis() < cachedOffers.expirationTime &&
            cachedOffers.offers.isNotEmpty()) {
            Single.just(cachedOffers.offers)
        } else {
            // The response's experiment information, when present, is registered with the
            // experiments repository before the offers are mapped, so a success records it even if
            // no offer matches.
            destinationsApi.getPersonalisedOffers(brochureId)
                .doOnSuccess { page ->
                    page.metadata?.experimentInformation?.let { experimentInformation ->
                        experimentsRepository.addExperiment(experimentInformation)
                    }
                }
                .flatMapObservable(BrochurePersonalisedOffersFlattener)
                .toList()
                .map<List<Offer>> {
                    // Unlike loadBrochureOffers, only the first matching container of each model
                    // is used, and models with no container for this brochure are dropped.
                    it.mapNotNull { model ->
                        model.containers
                            .firstOrNull { container ->
                                container.legacyBrochureId == brochureId.toString()
                            }
                            ?.let { container ->
                                offerNetworkOfferMapper.map(model.copy(containers = listOf(container)))
                            }
                    }
                        .toList()
                }
                .doOnSuccess { offers ->
                    brochurePersonalisedOffersCache.put(brochureId, PersonalisedOfferCacheItem(offers = offers))
                }
        }
    }

    /**
     * Matches loadBrochurePersonalisedOffers in caching and filtering, but reads the V2 endpoint
     * and first converts each premium panel content to a network model with
     * offerNetworkOfferMapperV2.
     */
    override fun loadBrochurePersonalisedOffersV2(brochureId: Long): Single<List<Offer>> {
        val cachedOffers = brochurePersonalisedOffersCache[brochureId]

        // an empty or expired cached list counts as not cached
        return if (cachedOffers != null &&
            System.currentTimeMillis() < cachedOffers.expirationTime &&
            cachedOffers.offers.isNotEmpty()) {
            Single.just(cachedOffers.offers)
        } else {
            destinationsApi.getPersonalisedOffersV2(brochureId)
                .flatMapObservable(BrochurePersonalisedOffersV2Flattener)
                .map(offerNetworkOfferMapperV2::map)
                .toList()
                .map { modelList ->
                    modelList.mapNotNull { model ->
                        model.containers
                            .firstOrNull { container -> container.legacyBrochureId == brochureId.toString() }
                            ?.let { container -> offerNetworkOfferMapper.map(model.copy(containers = listOf(container))) }
                    }
                        .toList()
                }
                .doOnSuccess { offers ->
                    brochurePersonalisedOffersCache.put(brochureId, PersonalisedOfferCacheItem(offers = offers))
                }
        }
    }

    /**
     * Unlike loadBrochureOffers, an empty cached list is returned as it is instead of being
     * reloaded.
     */
    override fun loadBrochureOffersIfNotExists(brochureId: Long): Single<List<Offer>> {
        val cachedOffers = brochureOffersCache[brochureId]

        return if (cachedOffers != null) {
            Single.just(cachedOffers)
        } else {
            loadBrochureOffers(brochureId)
        }
    }

    /**
     * Looks in the single offer cache first, then in the cached brochure list, and only then calls
     * the network.
     */
    override fun loadOffer(id: String, brochureId: Long, page: Int): Single<Offer> {
        val cachedOffer = offersCache[id]

        return if (cachedOffer != null) {
            Single.just(cachedOffer)
        } else {
            val cachedBrochureOffers = brochureOffersCache[brochureId]
            // An offer from the brochure list is used only when both its id and its page equal the
            // requested ones.
            val brochurePageOffer = cachedBrochureOffers?.firstOrNull { it.id == id && it.page == page }

            if (brochurePageOffer != null) {
                Single.just(brochurePageOffer)
            } else {
                // If the fetched model has no container for this brochure, the not-null assertion
                // throws inside map and the Single ends with that error, so nothing is cached.
                contentApiV2.getOffer(id)
                    .map { model ->
                        val mappedContainer = model.containers
                            .firstOrNull { container -> container.legacyBrochureId == brochureId.toString() }!!.let { container ->
                                offerNetworkOfferMapper.map(model.copy(containers = listOf(container)))
                            }
                        mappedContainer
                    }
                    .doOnSuccess { offer -> offersCache.put(id, offer) }
            }
        }
    }

    /**
     * After this call, the next V1 or V2 personalised load for any brochure fetches again.
     */
    override fun clearPersonalisedOffersCache() {
        brochurePersonalisedOffersCache.evictAll()
    }

    override fun getOfferSearchResultsDataSourceFactory(
        query: String,
        category: String?,
        latitude: Double,
        longitude: Double,
        sortOrder: String?,
        schedulersProvider: SchedulersProvider,
        source: String
    ): DataSource.Factory<Int, Offer> {
        // Only this exact source string selects the shopping planner factory; any other value,
        // including an empty one, uses the general search factory, and both convert each paged
        // item with offerNetworkOfferMapper.
        return if (source == "shopping_planner_search_results") {
            OfferSearchShoppingPlannerDataSourceFactory(
                query = query,
                category = category,
                latitude = latitude,
                longitude = longitude,
                sortOrder = sortOrder,
                contentSearchApi = contentSearchApi,
                schedulersProvider = schedulersProvider,
                destinationsApi = destinationsApi,
                apptimizeWrapper = apptimizeWrapper,
                offersSearchMapper = offersSearchMapper
            ).map { offerNetworkOfferMapper.map(it) }
        } else {
            OfferSearchDataSourceFactory(
                query = query,
                fieldQuery = category,
                latitude = latitude,
                longitude = longitude,
                sorting = sortOrder,
                contentSearchApi = contentSearchApi,
                schedulersProvider = schedulersProvider,
                destinationsApi = destinationsApi,
                apptimizeWrapper = apptimizeWrapper,
                offersSearchMapper = offersSearchMapper
            ).map { offerNetworkOfferMapper.map(it) }
        }
    }


    override fun getOfferSearchResults(
        query: String,
        latitude: Double,
        longitude: Double,
        tagName: String?,
        size: Int?
    ): Single<List<Offer>> {
        // The size is passed as the result limit; toFlowable followed by firstOrError takes the
        // single emission of the Single and fails if there is none.
        return contentSearchApi.getOffersSearchResults(
            query = query,
            latitude = latitude,
            longitude = longitude,
            fieldQuery = tagName,
            limit = size
        ).toFlowable()
            .map(OfferSearchResultsElementsMapper)
            .firstOrError()
            .map<List<Offer>> {
                // Every container becomes its own Offer and no brochure filter is applied, so a
                // model with two containers appears twice in the result.
                it.flatMap { offerContainer ->
                    offerContainer.containers
                        .map { container ->
                            offerNetworkOfferMapper.map(offerContainer.copy(containers = listOf(container)))
                        }
                }
                    .toList()
            }
    }

    override fun getSearchSuggestionsV2(
        query: String,
        latitude: Double,
        longitude: Double,
        tagName: String?,
        size: Int?
    ): Single<List<Offer>> {
        // Suggestion contents are first mapped to network models with searchSuggestionMapper, then
        // split into one Offer per container like the other search calls.
        return destinationsApi.getSearchSuggestions(
            query = query,
            latitude = latitude,
            longitude = longitude,
            tagName = tagName,
            size = size
        ).toFlowable()
            .map { response ->
                response.embedded.contents.map(searchSuggestionMapper::map).toList()
            }
            .firstOrError()
            .map<List<Offer>> {
                it.flatMap { offerContainer ->
                    offerContainer.containers
                        .map { container ->
                            offerNetworkOfferMapper.map(offerContainer.copy(containers = listOf(container)))
                        }
                }
                    .toList()
            }
    }

    /**
     * A limit of 1 is enough because only the total element count of the response is used.
     */
    override fun getOfferCountForSearch(query: String, latitude: Double, longitude: Double, tagName: String?): Single<Int> {
        // return the cached value if one is available
        if (offerSearchTermCountCache[query] != null) {
            return Single.just(offerSearchTermCountCache[query])
        }

        return contentSearchApi.getOffersSearchResults(
            query = query,
            latitude = latitude,
            longitude = longitude,
            fieldQuery = tagName,
            limit = 1
        )
            .map(OfferCountForSearchMapper)
            .doOnSuccess { offerSearchTermCountCache.put(query, it) }
    }

    /**
     * Unlike the search calls, each network model is mapped whole and is not split by container.
     */
    override fun getOfferSuggestions(latitude: Double, longitude: Double): Single<List<Offer>> {
        return destinationsApi.getOfferSuggestions(
            latitude = latitude,
            longitude = longitude
        )
            .flatMapObservable(OfferSuggestionsFlattener)
            .toList()
            .map { offerNetworkModels ->
                offerNetworkModels.map(offerNetworkOfferMapper::map)
            }
    }

    /**
     * Uses the same suggestion mapper and per-container split as getSearchSuggestionsV2, but
     * against the shopping planner search endpoint.
     */
    override fun getShoppingPlannerOfferSearchResults(
        query: String,
        latitude: Double,
        longitude: Double,
        tagName: String?,
        size: Int?,
    ): Single<List<Offer>> {
        return destinationsApi.getShoppingPlannerOfferSearchResults(
            query = query,
            latitude = latitude,
            longitude = longitude,
            tagName = tagName,
            size = size
        ).toFlowable()
            .map { response ->
                response.embedded.contents.map(searchSuggestionMapper::map).toList()
            }
            .firstOrError()
            .map<List<Offer>> {
                it.flatMap { offerContainer ->
                    offerContainer.containers
                        .map { container ->
                            offerNetworkOfferMapper.map(offerContainer.copy(containers = listOf(container)))
                        }
                }
                    .toList()
            }
    }

    /**
     * Search contents are mapped to network models with offersSearchMapper before they are split
     * into one Offer per container.
     */
    override fun getOfferSearchResultsV2(
        query: String,
        latitude: Double,
        longitude: Double,
        tagName: String?,
        size: Int?,
    ): Single<List<Offer>> {
        return destinationsApi.getOffersSearchResults(
            query = query,
            latitude = latitude,
            longitude = longitude,
            tagName = tagName,
            size = size
        ).toFlowable()
            .map { response ->
                response.embedded.contents.map(offersSearchMapper::map).toList()
            }
            .firstOrError()
            .map<List<Offer>> {
                it.flatMap { offerContainer ->
                    offerContainer.containers
                        .map { container ->
                            offerNetworkOfferMapper.map(offerContainer.copy(containers = listOf(container)))
                        }
                }
                    .toList()
            }
    }

    /**
     * Reads the V2 search endpoint with size 1 but shares the count cache with
     * getOfferCountForSearch, so a count stored by either method is returned by both for the same
     * query.
     */
    override fun getOfferCountForShelfSearch(
        query: String,
        latitude: Double,
        longitude: Double,
        tagName: String?
    ): Single<Int> {
        // return the cached value if one is available
        if (offerSearchTermCountCache[query] != null) {
            return Single.just(offerSearchTermCountCache[query])
        }

        return destinationsApi.getOffersSearchResults(
            query = query,
            latitude = latitude,
            longitude = longitude,
            tagName = tagName,
            size = 1
        )
            .map(OfferCountForShelfSearchMapper)
            .doOnSuccess { offerSearchTermCountCache.put(query, it) }
    }

    /**
     * Requests one result from the shopping planner search only for its total count, which is
     * cached per query in its own cache.
     */
    override fun getShoppingPlannerOfferSearchCountV2(
        query: String,
        latitude: Double,
        longitude: Double,
    ): Single<Int> {
        // return the cached value if one is available
        if (offerSearchTermShoppingPlannerCache[query] != null) {
            return Single.just(offerSearchTermShoppingPlannerCache[query])
        }

        return destinationsApi.getOfferSearchResultsForShoppingPlanner(
            query = query,
            latitude = latitude,
            longitude = longitude,
            size = 1
        )
            .map(ShoppingPlannerOfferSearchCountV2Mapper)
            .doOnSuccess { offerSearchTermShoppingPlannerCache.put(query, it) }
    }

    /**
     * The mapper converts the whole list of suggestion contents to network models, and each of
     * those is then mapped to one Offer without splitting by container.
     */
    override fun getOfferSuggestionsV2(latitude: Double, longitude: Double): Single<List<Offer>> {
        return destinationsApi.getOfferSuggestionsV2(
            latitude = latitude,
            longitude = longitude
        )
            .flatMapObservable(OfferSuggestionsV2Flattener)
            .toList()
            .map { offerSuggestionContentsMapper.map(it) }
            .map { offerNetworkModels ->
                offerNetworkModels.map(offerNetworkOfferMapper::map)
            }
    }

    /**
     * Recursive: a page with a next link is emitted, followed by every page reached from that
     * link; a page without one ends the chain. A chain of three pages with next links on the first
     * two emits all three in order. A failed follow-up request is logged, still ends the stream
     * with its error, and so fails the whole brochure load.
     */
    private fun concatPaginatedResults(page: Page<OfferNetworkModel>): Observable<Page<OfferNetworkModel>> {
        return page.links?.links?.get("next")?.let { nextLink ->
            Observable.just(page)
                .concatWith(
                    contentApiV2.followBrochureOffers(nextLink.href)
                        .toObservable()
                        .flatMap { nextPage -> concatPaginatedResults(nextPage) }
                        .doOnError(ConcatPaginatedResultsErrorConsumer)
                )
        } ?: Observable.just(page)
    }

    /**
     * The expiry time is fixed when the item is created, one minute after it is built, and the
     * loaders compare it with the current time on each read.
     */
    private data class PersonalisedOfferCacheItem(
        val expirationTime: Long = System.currentTimeMillis() + PERSONALISED_OFFER_CACHE_DURATION,
        val offers: List<Offer>
    )

    companion object {
        /**
         * Page size requested for the first brochure offers page.
         */
        private const val OFFERS_TO_LOAD_AT_ONCE = 200
        private const val BROCHURE_OFFERS_CACHE_SIZE = 20
        private const val OFFERS_CACHE_SIZE = 500
        private const val OFFER_SEARCH_TERM_COUNT_CACHE = 200

        /**
         * Lifetime of a personalised cache entry in milliseconds: 60 × 1000 = 60,000, one minute.
         */
        private const val PERSONALISED_OFFER_CACHE_DURATION = 60 * 1000
    }
}
