/*
 * Retrofit interface that maps each content call to a GET on a relative v2 path, and Gson decodes
 * the JSON bodies into the network models. Path ids fill the braced path segments. List lookups
 * take a single pre-built query string, so callers must join the ids or brochure/page pairs into
 * the form the server expects before calling.
 */
package com.taltatia.api.content.data

import com.taltatia.api.content.data.model.BrochureNetworkModel
import com.taltatia.api.content.data.model.BrochurePageNetworkModel
import com.taltatia.api.content.data.model.BrochurePagePreviewNetworkModel
import com.taltatia.api.content.data.model.OfferNetworkModel
import com.taltatia.api.content.data.model.OpeningHoursWrapperNetworkModel
import com.taltatia.api.content.data.model.PublisherNetworkModel
import com.taltatia.api.model.hal.Page
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ContentApiRemoteService {

    @GET("v2/publishers/{publisherId}")
    suspend fun getPublisher(
        @Path("publisherId") publisherId: Long
    ): PublisherNetworkModel

    @GET("v2/publishers/byIds")
    suspend fun getPublishers(
        @Query("ids") ids: String
    ): Page<PublisherNetworkModel>

    /**
     * The projection=embedPublisher query is fixed into the path, so every single or batch
     * brochure request asks for the publisher inline, which fills the nullable publisher field.
     */
    @GET("v2/brochures/{id}?projection=embedPublisher")
    suspend fun getBrochure(
        @Path("id") id: Long
    ): BrochureNetworkModel

    @GET("v2/brochures/byIds?projection=embedPublisher")
    suspend fun getBrochures(
        @Query("ids") ids: String
    ): Page<BrochureNetworkModel>

    @GET("v2/brochures/{id}/pages")
    suspend fun getBrochurePages(
        @Path("id") id: Long
    ): List<BrochurePageNetworkModel>

    /**
     * Both path values are required, and the page number is sent exactly as given, with no range
     * check here.
     */
    @GET("v2/brochures/{id}/page/{page}")
    suspend fun getBrochurePage(
        @Path("id") id: Long,
        @Path("page") page: Int
    ): BrochurePageNetworkModel

    @GET("v2/brochurePages/search/byBrochureIdPagePairs")
    suspend fun getBrochurePagePreviews(
        @Query("brochureIdPagePairs") pages: String
    ): List<BrochurePagePreviewNetworkModel>

    /**
     * The default of 200 matches ContentApiInternal's default, so paths that omit a size ask for
     * the same page size.
     */
    @GET("v2/brochures/{id}/offers")
    suspend fun getBrochureOffers(
        @Path("id") id: Long,
        @Query("size") size: Int = 200
    ): Page<OfferNetworkModel>

    @GET
    suspend fun followBrochureOffers(
        @Url url: String
    ): Page<OfferNetworkModel>

    @GET("v2/offers/{id}")
    suspend fun getOffer(
        @Path("id") id: String
    ): OfferNetworkModel

    /**
     * Opening hours are read from the store resource, so the id passed here is a store id.
     */
    @GET("v2/stores/{storeId}")
    suspend fun getOpeningHours(
        @Path("storeId") storeId: Long
    ): OpeningHoursWrapperNetworkModel
}
