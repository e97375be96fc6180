package com.taltatia.zenrorix.api.destinations

import com.taltatia.api.model.hal.Page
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
import com.taltatia.zenrorix.api.shelf_brochures.ShelfBrochuresApi
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Defines the methods to get content from the Destinations API.
 */
interface DestinationsApi : ShelfBrochuresApi {

    /**
     * This method fetches the details of the brochure given by the id.
     */
    fun getBrochure(id: Long): Single<BrochureDetail>

    /**
     * This method fetches the details of the brochure given by the id.
     */
    fun getBrochureV2(id: Long): Single<BrochureDetail>

    /**
     * This method fetches a list of seasonal shelves for the given theme.
     */
    fun getThemedShelf(theme: String, latitude: Double, longitude: Double): Single<SeasonalShelfApiResponse>

    /**
     * This method fetches similar brochures for the given brochureId as reference.
     */
    fun getPremiumPanelSimilarBrochures(brochureId: Long, latitude: Double, longitude: Double): Flowable<SimilarBrochureResponseV2>

    /**
     * This method fetches the suggestions for the search engine.
     */
    fun getSearchSuggestions(query: String, latitude: Double, longitude: Double, tagName: String?, size: Int?,  offset: Int = 0, sort: String? = null): Single<SearchSuggestionsResponse>

    /**
     * This method fetches the search results for search engine in Shopping Planner.
     */
    fun getShoppingPlannerOfferSearchResults(query: String, latitude: Double, longitude: Double, tagName: String?, size: Int?, offset: Int? = 0, sort: String? = null): Single<SearchSuggestionsResponse>

    /**
     * Request search results of brochures for a generic keyword for search engine in Shopping Planner.
     */
    fun getBrochuresFromShoppingPlannerSearch(query: String, latitude: Double, longitude: Double, radius: Double): Single<BrochureSearchApiResponse>

    /**
     * Request search results of brochures for detailed search results.
     */
    fun getBrochuresSearchByQueryResult(query: String, latitude: Double, longitude: Double, radius: Double): Single<BrochureSearchApiResponse>

    /**
     * This method fetches a list of seasonal shelves.
     */
    fun getSeasonalShelf(query: String, latitude: Double, longitude: Double, radius: Double, filter: String): Single<SeasonalShelfApiResponse>

    /**
     * Request the list of suggested offers.
     */
    fun getOfferSuggestions(latitude: Double, longitude: Double): Single<Page<OfferNetworkModel>>

    /**
     * Request the list of suggested offers.
     */
    fun getOfferSuggestionsV2(latitude: Double, longitude: Double): Single<OfferSuggestionsResponse>

    /**
     * Kotlin won't let implementations redeclare these defaults, so they always apply when offset
     * or sort is omitted. size has no default and must always be passed, even as null.
     */
    fun getOffersSearchResults(query: String, latitude: Double, longitude: Double, tagName: String?, size: Int?, offset: Int = 0, sort: String? = null): Single<OffersSearchResponseV2>

    /**
     * This method fetches offer search results for Shopping Planner.
     */
    fun getOfferSearchResultsForShoppingPlanner(query: String, latitude: Double, longitude: Double, size: Int?, offset: Int = 0): Single<OffersSearchResponseV2>

    /**
     * Here limit and offset both default to null rather than 0, unlike the search methods. Callers
     * can omit paging entirely.
     */
    fun getPersonalisedOffers(id: Long, limit: Int? = null, offset: Int? = null): Single<Page<OfferNetworkModel>>

    /**
     * Unlike getPersonalisedOffers, this takes no paging arguments and returns
     * OfferPremiumResponseV2 instead of a Page.
     */
    fun getPersonalisedOffersV2(id: Long): Single<OfferPremiumResponseV2>

    /**
     * Has the same parameters and response type as getPremiumPanelSimilarBrochures, and likewise
     * returns a Flowable rather than a Single.
     */
    fun getSimilarBrochurePreviews(brochureId: Long, latitude: Double, longitude: Double): Flowable<SimilarBrochureResponseV2>

    /**
     * This is the only request here that takes no arguments at all, so its result does not depend
     * on location. Callers should handle an empty list.
     */
    fun getInterests(): Single<List<InterestNetworkModel>>

    fun getShelfBrochuresV2(sortingQuery: String, latitude: Double, longitude: Double, filterSectorIds: String? = null): Single<ShelfNetworkResponseV2>

    fun getShelfBrochuresFromCacheV2(sortingQuery: String, latitude: Double, longitude: Double, filterSectorIds: String? = null): Single<ShelfNetworkResponseV2>

    fun getSeasonalShelfBrochures(latitude: Double, longitude: Double, radius: Double): Single<SeasonalShelfNetworkResponse>

    fun getCategoriesV2(deviceType: String, deviceId: String, latitude: Double, longitude: Double, radius: Double): Single<CategoriesApiResponseV2>

    suspend fun getSuggestedPublishers(latitude: Double, longitude: Double, deviceType: String): SuggestedPublishersResponse
}
