/*
 * Retrofit definition of the offer search GET request.
 */
package com.taltatia.zenrorix.api.contentsearch

import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface ContentSearchRetroService {

    /**
     * With no leading slash, the path extends the base URL's path; null fq, size or sort values
     * are left out of the query.
     */
    @GET("v1/offers/search")
    fun getOffersSearch(
        @Query("q") query: String,
        @Query("lat") latitude: Double,
        @Query("lng") longitude: Double,
        @Query("fq") fieldQuery: String?,
        @Query("size") size: Int?,
        @Query("page") page: Int,
        @Query("sort") sort: String?
    ): Single<Page<OfferNetworkModel>>
}
