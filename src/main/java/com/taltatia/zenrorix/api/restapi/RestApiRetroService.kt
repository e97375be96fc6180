package com.taltatia.zenrorix.api.restapi

import com.taltatia.api.content.model.PublisherNetworkModel
import com.taltatia.api.model.hal.Page
import com.taltatia.zenrorix.api.restapi.model.BrochureIdPagePairsRestNetworkModel
import com.taltatia.zenrorix.api.restapi.model.BrochureRestNetworkModel
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Look-ups by id on the REST API. Ids go out comma-separated in one query value.
 */
interface RestApiRetroService {

    @GET("v2/brochures/byIds")
    fun getBrochuresById(@Query("ids") ids: String): Single<Page<BrochureRestNetworkModel>>

    @GET("v2/publishers/byIds")
    fun getPublishersById(@Query("ids") ids: String): Single<Page<PublisherNetworkModel>>

    /**
     * Pairs go out as "brochureId:page", comma-separated.
     */
    @GET("v2/brochurePages/search/byBrochureIdPagePairs")
    fun getBrochureIdPagePairs(@Query("brochureIdPagePairs") pairs: String): Single<List<BrochureIdPagePairsRestNetworkModel>>
}
