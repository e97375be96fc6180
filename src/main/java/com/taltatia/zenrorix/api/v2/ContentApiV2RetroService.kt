/*
 * Retrofit declarations for brochures, brochure pages and offers. Every fixed path is relative, so
 * it is appended to the path of the content API base URL.
 */
package com.taltatia.zenrorix.api.v2

import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.v2.model.BaseBrochurePage
import com.taltatia.zenrorix.api.v2.model.BrochureResponse
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The paths of the content API's own client (com.taltatia.api.content.data.ContentApiRemoteService).
 */
interface ContentApiV2RetroService {

    /**
     * The fixed projection query goes out with the request; for example, id 5 requests
     * v2/brochures/5?projection=embedPublisher.
     */
    @GET("v2/brochures/{id}?projection=embedPublisher")
    fun getBrochure(@Path("id") id: Long): Single<BrochureResponse>

    @GET("v2/brochures/{id}/pages")
    fun getBrochurePages(@Path("id") id: Long): Single<List<BaseBrochurePage>>

    @GET("v2/brochures/{id}/offers")
    fun getBrochureOffers(@Path("id") id: Long, @Query("size") size: Int): Single<Page<OfferNetworkModel>>

    /**
     * An absolute url replaces the base URL entirely; a relative one is resolved against it.
     */
    @GET
    fun followBrochureOffers(@Url url: String): Single<Page<OfferNetworkModel>>

    @GET("v2/offers/{id}")
    fun getOffer(@Path("id") id: String): Single<OfferNetworkModel>
}
