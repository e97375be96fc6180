/*
 * Wraps the destinations REST service and adds a small in-memory cache layer for the shelf,
 * category and similar-brochure requests. Cached methods first look up a key in a
 * NetworkResponseCache and return the stored response without a network call. On a miss, they call
 * the service and map the response through CacheAndForwardFunction under the same key. The only
 * mutable state is shelfCacheControl, which one getShelfBrochuresFromCacheV2 call sets from its
 * response and the next call sends. Most other methods pass their arguments straight to the
 * service, sometimes adding fixed literals or scoring key-values.
 */
package com.taltatia.zenrorix.api.destinations

import com.taltatia.api.model.hal.Page
import com.taltatia.common.caching.CacheAndForwardFunction
import com.taltatia.common.caching.CacheKeyBuilder
import com.taltatia.common.caching.CacheUtils
import com.taltatia.common.caching.NetworkResponseCache
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.log.Hipster
import com.taltatia.zenrorix.api.categories.response.v2.CategoriesApiResponseV2
import com.taltatia.zenrorix.api.destinations.interests.model.InterestNetworkModel
import com.taltatia.zenrorix.api.destinations.model.BrochureDetail
import com.taltatia.zenrorix.api.destinations.model.OfferPremiumResponseV2
import com.taltatia.zenrorix.api.destinations.response.BrochureSearchApiResponse
import com.taltatia.zenrorix.api.destinations.response.OfferSuggestionsResponse
import com.taltatia.zenrorix.api.destinations.response.SearchSuggestionsResponse
import com.taltatia.zenrorix.api.destinations.response.SeasonalShelfApiResponse
import com.taltatia.zenrorix.api.destinations.response.SuggestedPublishersResponse
import com.taltatia.zenrorix.api.destinations.search.response.OffersSearchResponseV2
import com.taltatia.zenrorix.api.destinations.shelf.response.SeasonalShelfNetworkResponse
import com.taltatia.zenrorix.api.destinations.shelf.response.ShelfNetworkResponseV2
import com.taltatia.zenrorix.api.destinations.similarbrochures.response.SimilarBrochureResponseV2
import com.taltatia.zenrorix.api.portal.response.ShelfNetworkResponse
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import com.taltatia.zenrorix.repository.scoring.ScoringModelRepository
import com.google.gson.Gson

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The two DestinationsApiRetroService parameters have the same type, so only their position and
 * name tell the plain service apart from serviceWithCache.
 */
@ApplicationScope
internal class DestinationsApiImpl(
        private val scoringModelStore: ScoringModelRepository,
        private val responseCacheShelf: NetworkResponseCache<String, ShelfNetworkResponse>,
        private val responseCacheLastPageV2: NetworkResponseCache<String, SimilarBrochureResponseV2>,
        private val responseCacheCategoriesV2: NetworkResponseCache<String, CategoriesApiResponseV2>,
        private val service: DestinationsApiRetroService,
        private val serviceWithCache: DestinationsApiRetroService
) : DestinationsApi {

    /** Cache-Control value for the cached shelf request; switched to "no-cache" after an empty response. */
    private var shelfCacheControl: String? = null

    /**
     * The cache key uses only sortingQuery, latitude, longitude and sectorFilter. Two calls that
     * differ only in radius or deviceType therefore share one cached response.
     */
    override fun getShelfBrochures(sortingQuery: String, deviceType: String, latitude: Double, longitude: Double, radius: Double,
                                   sectorFilter: String?): Single<ShelfNetworkResponse> {

        // Holds at most one entry: sectorFilter, present only when the filter is non-null and
        // non-empty.
        val interestsKeyValues = HashMap<String, String>(sectorFilter.toOptionalArgs())

        val cacheKey = CacheKeyBuilder()
                .buildCacheKey(sortingQuery, latitude = latitude, longitude = longitude, sectorFilter = sectorFilter)
        // A hit returns immediately. No request is sent and the success logging below does not
        // run.
        if (CacheUtils.containsItem(responseCacheShelf, cacheKey)) {
            return Single.just(responseCacheShelf.get(cacheKey))
        }

        // The map adds only the sectorFilter query parameter, when a filter is given.
        return service.getShelfBrochures(sortingQuery, latitude, longitude, radius, 200, deviceType, interestsKeyValues)
                .map(CacheAndForwardFunction(responseCacheShelf, cacheKey))
                .doOnSuccess { it.brochures.size }
                .doOnSuccess { Hipster.d("Shelf loaded from api.") }
    }

    /**
     * Passes straight through, with no caching and no logging.
     */
    override fun getSeasonalShelfBrochures(latitude: Double, longitude: Double, radius: Double): Single<SeasonalShelfNetworkResponse> {
        return service.getSeasonalShelfBrochures(latitude, longitude, radius)
    }

    /**
     * Always uses the plain service and sends the literal "no-cache" as the cache-control
     * argument. It also checks every response for missing ad formats through logResponse.
     */
    override fun getShelfBrochuresV2(sortingQuery: String, latitude: Double, longitude: Double, filterSectorIds: String?): Single<ShelfNetworkResponseV2> {
        return service.getShelfBrochuresV2("no-cache", sortingQuery, latitude, longitude, options = filterSectorIds.toOptionalArgs())
                .doOnSuccess { response -> logResponse(sortingQuery, latitude, longitude, filterSectorIds, response) }
    }

    /**
     * Goes through serviceWithCache and never reads or writes responseCacheShelf. The in-memory
     * cache of getShelfBrochures is unaffected by this call.
     */
    override fun getShelfBrochuresFromCache(sortingQuery: String, deviceType: String, latitude: Double, longitude: Double,
                                            radius: Double, sectorFilter: String?): Single<ShelfNetworkResponse> {

        return serviceWithCache.getShelfBrochures(sortingQuery, latitude, longitude, radius, 200, deviceType, sectorFilter.toOptionalArgs())
                .doOnSuccess { it.brochures.size }
                .doOnSuccess { Hipster.d("Shelf loaded from cache.") }
    }

    /**
     * The cache-control value sent here comes from the previous call's response. Example: the
     * first call sends null, and the response has no contents, so the field becomes "no-cache".
     * The second call sends "no-cache" and gets items back, so the field returns to null and the
     * third call sends null again.
     */
    override fun getShelfBrochuresFromCacheV2(sortingQuery: String, latitude: Double, longitude: Double, filterSectorIds: String?): Single<ShelfNetworkResponseV2> {
        return serviceWithCache.getShelfBrochuresV2(shelfCacheControl, sortingQuery, latitude, longitude, options = filterSectorIds.toOptionalArgs())
                .doOnSuccess { response: ShelfNetworkResponseV2 ->
                    shelfCacheControl = if (response.embedded.contents.isEmpty()) "no-cache" else null
                    // Runs after shelfCacheControl is updated, so logging sees the same response
                    // that decided the next cache-control value.
                    logResponse(sortingQuery, latitude, longitude, filterSectorIds, response)
                }
    }

    /**
     * The key is only latitude and longitude rounded to four decimals. Example: 48.13743, 11.57549
     * gives the parts "48.1374" and "11.5755". deviceType, deviceId and radius are ignored, so
     * nearby locations that round alike share a cached response.
     */
    override fun getCategoriesV2(deviceType: String, deviceId: String, latitude: Double, longitude: Double, radius: Double): Single<CategoriesApiResponseV2> {
        val cacheKey = CacheKeyBuilder()
                .append("%.4f", latitude)
                .append("%.4f", longitude)
                .build()
        if (CacheUtils.containsItem(responseCacheCategoriesV2, cacheKey)) {
            // The !! throws if the cache reports the key as present but get returns null.
            return Single.just(responseCacheCategoriesV2.get(cacheKey)!!)
        }

        // firstOrError turns the service's stream into a Single of its first item. The Single
        // fails if the stream completes without emitting.
        return service.getCategoriesV2(deviceType, deviceId, latitude, longitude, radius)
                .map(CacheAndForwardFunction(responseCacheCategoriesV2, cacheKey))
                .firstOrError()
    }

    /**
     * Sends the scoring model's key-value pairs as extra request parameters. When the store yields
     * null or an empty map, an empty map is sent instead.
     */
    override fun getPersonalisedOffers(userId: Long, page: Int?, size: Int?): Single<Page<OfferNetworkModel>> {
        val paramsMap = mutableMapOf<String, String>()

        // takeIf turns an empty map into null, so only a non-empty map is copied into paramsMap.
        val toJson = scoringModelStore.generateKeyValueStore()?.takeIf { it.isNotEmpty() }

        if (toJson != null)
            paramsMap.putAll(toJson)

        return service.getPersonalisedOffers(userId, page, size, paramsMap)
    }

    override fun getPersonalisedOffersV2(userId: Long): Single<OfferPremiumResponseV2> {
        return service.getPersonalisedOffersV2(userId)
    }

    /**
     * Unwraps the response and emits only its interests list.
     */
    override fun getInterests(): Single<List<InterestNetworkModel>> {
        return service.getInterests()
                .map { it.interests }
    }

    /**
     * Builds its parameters the same way as getPersonalisedOffers, then sends them with the
     * coordinates.
     */
    override fun getOfferSuggestions(latitude: Double, longitude: Double): Single<Page<OfferNetworkModel>> {
        val paramsMap = mutableMapOf<String, String>()

        val toJson = scoringModelStore.generateKeyValueStore()?.takeIf { it.isNotEmpty() }

        if (toJson != null)
            paramsMap.putAll(toJson)

        return service.getOfferSuggestions(latitude, longitude, paramsMap)
    }

    /**
     * Keyed by brochureId plus four-decimal coordinates. The request always sends the literal
     * "android" and returns a Flowable rather than a Single.
     */
    override fun getSimilarBrochurePreviews(brochureId: Long, latitude: Double, longitude: Double): Flowable<SimilarBrochureResponseV2> {

        val cacheKey = CacheKeyBuilder()
                .buildCacheKey(brochureId, latitude, longitude)

        if (CacheUtils.containsItem(responseCacheLastPageV2, cacheKey)) {
            return Flowable.just(responseCacheLastPageV2.get(cacheKey)!!)
        }

        return service.getSimilarBrochuresV2(latitude, longitude, brochureId, "android")
                .map(CacheAndForwardFunction(responseCacheLastPageV2, cacheKey))
    }

    /**
     * Calls the service directly, with no cache lookup.
     */
    override fun getPremiumPanelSimilarBrochures(brochureId: Long, latitude: Double, longitude: Double): Flowable<SimilarBrochureResponseV2> {
        return service.getPremiumPanelSimilarBrochures(latitude, longitude, brochureId)
    }

    override fun getBrochuresSearchByQueryResult(query: String, latitude: Double, longitude: Double, radius: Double): Single<BrochureSearchApiResponse> {
        // This search always sends device "iphone" with projection "web". The shopping planner
        // search below sends "android" with "mobile".
        val projection = mapOf("device" to "iphone", "projection" to "web")
        return service.getBrochuresSearchByQueryResult(query, latitude, longitude, radius, projection)
    }

    override fun getBrochuresFromShoppingPlannerSearch(query: String, latitude: Double, longitude: Double, radius: Double): Single<BrochureSearchApiResponse> {
        val projection = mapOf("device" to "android", "projection" to "mobile")
        return service.getBrochuresSearchFromShoppingPlanner(query, latitude, longitude, radius, projection)
    }

    override fun getSearchSuggestions(query: String, latitude: Double, longitude: Double, sectorIds: String?, limit: Int?, offset: Int, deviceType: String?): Single<SearchSuggestionsResponse> {
        // The literal "offer" is fixed for this call and for the three search methods that follow.
        return service.getSearchSuggestions(query, latitude, longitude, sectorIds, "offer", limit, offset, deviceType)
    }

    override fun getShoppingPlannerOfferSearchResults(query: String, latitude: Double, longitude: Double, sectorIds: String?, limit: Int?, offset: Int?, deviceType: String?): Single<SearchSuggestionsResponse> {
        return service.getShoppingPlannerOfferSearchResults(query, latitude, longitude, sectorIds, "offer", limit, offset, deviceType)
    }

    override fun getOffersSearchResults(query: String, latitude: Double, longitude: Double, sectorIds: String?, limit: Int?, offset: Int, deviceType: String?): Single<OffersSearchResponseV2> {
        return service.getOffersSearch(query, latitude, longitude, sectorIds, "offer", limit, offset, deviceType)
    }

    override fun getOfferSearchResultsForShoppingPlanner(query: String, latitude: Double, longitude: Double, limit: Int?, offset: Int): Single<OffersSearchResponseV2> {
        return service.getShoppingPlannerOffersSearch(query, latitude, longitude, "offer", limit, offset)
    }

    override fun getSeasonalShelf(query: String, latitude: Double, longitude: Double, radius: Double, deviceType: String): Single<SeasonalShelfApiResponse> {
        return service.getSeasonalShelf(query, latitude, longitude, radius, deviceType)
    }

    override fun getThemedShelf(query: String, latitude: Double, longitude: Double): Single<SeasonalShelfApiResponse> {
        return service.getThemedShelfV2(query, latitude, longitude)
    }

    /**
     * Uses the same scoring-parameter pattern as getOfferSuggestions, against the V2 endpoint.
     */
    override fun getOfferSuggestionsV2(latitude: Double, longitude: Double): Single<OfferSuggestionsResponse> {
        val paramsMap = mutableMapOf<String, String>()

        val toJson = scoringModelStore.generateKeyValueStore()?.takeIf { it.isNotEmpty() }

        if (toJson != null)
            paramsMap.putAll(toJson)

        return service.getOfferSuggestionsV2(latitude, longitude, paramsMap)
    }

    /**
     * The only suspending method here. It returns the response directly instead of wrapping it in
     * an Rx type.
     */
    override suspend fun getSuggestedPublishers(latitude: Double, longitude: Double, deviceType: String): SuggestedPublishersResponse {
        return service.getSuggestedPublishers(latitude, longitude, deviceType)
    }

    override fun getBrochureV2(brochureId: Long): Single<BrochureDetail> {
        return service.getBrochureV2(brochureId)
    }

    override fun getBrochure(brochureId: Long): Single<BrochureDetail> {
        return service.getBrochure(brochureId)
    }

    /**
     * Turns an optional filter into query options. Example: null or "" gives an empty map, and
     * "12,15" gives {sectorFilter=12,15}.
     */
    private fun String?.toOptionalArgs(): Map<String, String> {
        val map = HashMap<String, String>(1)
        if (!this.isNullOrEmpty()) {
            map["sectorFilter"] = this
        }
        return map
    }

    /**
     * Appends the parts in a fixed order: query, secondaryKey, latitude, longitude, then
     * sectorFilter only when non-empty. Changing this order changes every key, so responses cached
     * under earlier keys would never be found again.
     */
    private fun CacheKeyBuilder.buildCacheKey(query: String,
                                              secondaryKey: String? = null,
                                              latitude: Double,
                                              longitude: Double,
                                              sectorFilter: String? = null): String {
        append(query)
                .append(secondaryKey)
                .append("%.4f", latitude)
                .append("%.4f", longitude)
        if (!sectorFilter.isNullOrEmpty()) {
            append(sectorFilter)
        }

        return build()
    }

    /**
     * Starts the key with the brochure id, so the same coordinates under different brochures never
     * collide.
     */
    private fun CacheKeyBuilder.buildCacheKey(brochureId: Long,
                                              latitude: Double,
                                              longitude: Double): String {
        return append(brochureId.toString())
                .append("%.4f", latitude)
                .append("%.4f", longitude)
                .build()
    }


    /**
     * Sends an error log only when at least one content item is null or has a null or empty
     * adFormat. Responses whose items all carry an ad format produce no output.
     */
    private fun logResponse(sortingQuery: String,
                            latitude: Double,
                            longitude: Double,
                            filterSectorIds: String?,
                            response: ShelfNetworkResponseV2) {
        val shouldLogAdFormat = response.embedded.contents.any { it?.adFormat.isNullOrEmpty() }
        if (shouldLogAdFormat) {
            StringBuilder().apply {
                appendLine("sortingQuery: $sortingQuery")
                appendLine(", latitude: $latitude")
                append(", longitude: $longitude")
                append(", filterSectorIds: ${filterSectorIds.orEmpty()}")
                // Serialises the whole response with a new Gson instance, so the size of the
                // logged message grows with the number of contents.
                append(", response: ${Gson().toJson(response)}")
            }.toString()
                    .let { Hipster.e(it).send() }
        }
    }
}
