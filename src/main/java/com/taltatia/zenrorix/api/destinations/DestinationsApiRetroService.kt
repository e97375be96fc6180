/*
 * Declares the HTTP GET endpoints that Retrofit turns into calls for brochures, brochure viewer
 * panels, offers, shelves, searches and interests; the interface keeps no state between calls.
 * Most endpoints take the user's position as lat and lng query parameters, and several add
 * maxDistance, device or caller-built option maps. Results come back as RxJava Single or Flowable
 * streams that send the request only when subscribed. The one suspend method returns the parsed
 * body directly. No call depends on another having run first.
 */
package com.taltatia.zenrorix.api.destinations

import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.categories.response.v2.CategoriesApiResponseV2
import com.taltatia.zenrorix.api.destinations.interests.response.InterestsApiResponse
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
import io.reactivex.Flowable
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface DestinationsApiRetroService {

    /**
     * Retrofit puts the id into {id}, while the projection query is fixed in the path string, so
     * callers cannot change it.
     */
    @GET("/v1/brochures/{id}?projection=embedPublisher")
    fun getBrochure(
        @Path("id") id: Long
    ): Single<BrochureDetail>

    /**
     * Kotlin callers that leave out projection send embedPublisher, the same projection
     * getBrochure fixes in its path.
     */
    @GET("/v2/brochureViewer/metadata")
    fun getBrochureV2(
        @Query("brochureId") id: Long,
        @Query("projection") projection: String = "embedPublisher"
    ): Single<BrochureDetail>

    /**
     * The Flowable Retrofit builds here emits the single parsed response and then completes.
     */
    @GET("/v2/lastPage")
    fun getSimilarBrochuresV2(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("brochureId") id: Long,
        @Query("device") device: String
    ): Flowable<SimilarBrochureResponseV2>

    @GET("/v2/brochureViewer/premiumPanel/brochures")
    fun getPremiumPanelSimilarBrochures(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("brochureId") id: Long
    ): Flowable<SimilarBrochureResponseV2>

    @GET("/v2/sectorShelf")
    fun getCategoriesV2(
        @Query("device") device: String,
        @Query("deviceId") deviceId: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("maxDistance") maxDistance: Double
    ): Flowable<CategoriesApiResponseV2>

    /**
     * A null offset or size is left out of the URL, and each entry in options is added as one more
     * query parameter.
     */
    @GET("/v1/brochures/{brochureId}/offers/personalised")
    fun getPersonalisedOffers(
        @Path("brochureId") brochureId: Long,
        @Query("offset") pageOffset: Int? = null,
        @Query("size") size: Int? = null,
        @QueryMap options: Map<String, String>
    ): Single<Page<OfferNetworkModel>>

    @GET("/v2/brochureViewer/premiumPanel/offers")
    fun getPersonalisedOffersV2(
        @Query("brochureId") brochureId: Long
    ): Single<OfferPremiumResponseV2>

    /**
     * Entries in options are added after query, lat, lng and maxDistance, and Retrofit throws if
     * any key or value turns out to be null at runtime.
     */
    @GET("/v2/brochures/search")
    fun getBrochuresSearchByQueryResult(
        @Query("query") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("maxDistance") maxDistance: Double,
        @QueryMap options: Map<String, String>
    ): Single<BrochureSearchApiResponse>

    @GET("/v2/shoppingPlanner/brochureSearch")
    fun getBrochuresSearchFromShoppingPlanner(
        @Query("query") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("maxDistance") maxDistance: Double,
        @QueryMap options: Map<String, String>
    ): Single<BrochureSearchApiResponse>

    /**
     * size, page, fq and sort are left out when null; types is always sent.
     */
    @GET("/v2/offers/search")
    fun getOffersSearch(
        @Query("q") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("fq") filteringOptions: String?,
        @Query("types") types: String,
        @Query("size") size: Int?,
        @Query("page") page: Int?,
        @Query("sort") sort: String?
    ): Single<OffersSearchResponseV2>

    /**
     * Same path as getShoppingPlannerOfferSearchResults, but this call sends no fq or sort and
     * parses the body as OffersSearchResponseV2 instead of SearchSuggestionsResponse.
     */
    @GET("/v2/shoppingPlanner/offerSearch")
    fun getShoppingPlannerOffersSearch(
        @Query("q") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("types") types: String,
        @Query("size") size: Int?,
        @Query("page") page: Int?
    ): Single<OffersSearchResponseV2>

    /**
     * A null fq, size, page or sort is left out of the URL here too.
     */
    @GET("/v2/shoppingPlanner/offerSearch")
    fun getShoppingPlannerOfferSearchResults(
        @Query("q") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("fq") filteringOptions: String?,
        @Query("types") types: String,
        @Query("size") size: Int?,
        @Query("page") page: Int?,
        @Query("sort") sort: String?
    ): Single<SearchSuggestionsResponse>

    /**
     * Shares SearchSuggestionsResponse with getShoppingPlannerOfferSearchResults, so both calls
     * parse into one model.
     */
    @GET("/v2/shoppingPlanner/searchSuggestions")
    fun getSearchSuggestions(
        @Query("q") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("fq") filteringOptions: String?,
        @Query("types") types: String,
        @Query("size") size: Int?,
        @Query("page") page: Int?,
        @Query("sort") sort: String?
    ): Single<SearchSuggestionsResponse>

    @GET("/v2/seasonalShelf")
    fun getSeasonalShelf(
        @Query("query") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("maxDistance") maxDistance: Double,
        @Query("device") device: String
    ): Single<SeasonalShelfApiResponse>

    /**
     * With no leading slash, this path resolves against the base URL's path instead of the host
     * root, unlike the absolute paths around it; v1/offerShelf works the same way.
     */
    @GET("v2/themedShelf")
    fun getThemedShelfV2(
        @Query("query") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double
    ): Single<SeasonalShelfApiResponse>

    /**
     * This v3 seasonal shelf takes only a position and a radius, with no query or device, and
     * returns a different model from getSeasonalShelf.
     */
    @GET("/v3/seasonalShelf")
    fun getSeasonalShelfBrochures(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("maxDistance") maxDistance: Double
    ): Single<SeasonalShelfNetworkResponse>

    /**
     * Returns a HAL Page of offers, and the entries in options become extra query parameters.
     */
    @GET("v1/offerShelf")
    fun getOfferSuggestions(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @QueryMap options: Map<String, String>
    ): Single<Page<OfferNetworkModel>>

    @GET("/v2/offerShelf")
    fun getOfferSuggestionsV2(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @QueryMap options: Map<String, String>
    ): Single<OfferSuggestionsResponse>

    @GET("/v1/shelf/content")
    fun getShelfBrochures(
        @Query("sort") sort: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("maxDistance") maxDistance: Double,
        @Query("limit") limit: Int,
        @Query("device") device: String,
        @QueryMap options: Map<String, String>
    ): Single<ShelfNetworkResponse>

    /**
     * A null cachedControl leaves the Cache-Control header off the request, while a value such as
     * no-cache is sent as given. Kotlin callers that omit size and page ask for page 0 with 200
     * entries.
     */
    @GET("/v2/shelf")
    fun getShelfBrochuresV2(
        @Header("Cache-Control") cachedControl: String?,
        @Query("sort") sort: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("size") limit: Int = 200,
        @Query("page") page: Int = 0,
        @QueryMap options: Map<String, String>
    ): Single<ShelfNetworkResponseV2>

    /**
     * Takes no parameters, so every call sends the same request and parses the body into
     * InterestsApiResponse.
     */
    @GET("/v1/interests")
    fun getInterests(): Single<InterestsApiResponse>

    /**
     * Because the function is suspend, Retrofit returns the parsed body directly and throws
     * HttpException for a non-2xx response instead of emitting an error.
     */
    @GET("/v1/suggestedPublishers")
    suspend fun getSuggestedPublishers(
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("device") device: String
    ): SuggestedPublishersResponse

}
