/*
 * Turns id lists into single comma-joined query values. getBrochuresById and getPublishersById
 * read the elements out of the returned page, while getBrochureIdPagePairs returns the server's
 * list as is. One Retrofit service, built in the constructor, serves all three calls, so its Gson
 * setup applies to each.
 */
package com.taltatia.zenrorix.api.restapi

import com.google.gson.GsonBuilder
import com.taltatia.api.content.model.PublisherNetworkModel
import com.taltatia.api.model.hal.Embedded
import com.taltatia.api.model.hal.Links
import com.taltatia.api.serializer.EmbeddedDeserializer
import com.taltatia.api.serializer.LinksDeserializer
import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.restapi.model.BrochureIdPagePairsRestNetworkModel
import com.taltatia.zenrorix.api.restapi.model.BrochureRestNetworkModel
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fetches brochures, publishers and brochure-page previews by id from the REST API
 * (BaseUrlProvider.getRestApiUrl). The result lists hold what the server found, in its order.
 */
@ApplicationScope
class RestApiManager(
    baseUrlProvider: BaseUrlProvider,
    httpClientBuilder: HttpClientBuilder
) {

    /**
     * This Gson reads the hal Embedded content with the keys "brochures" and "publishers", paired
     * with the two model classes, and reads Links with LinksDeserializer. The same instance serves
     * both the brochure and the publisher look-ups.
     */
    private val service: RestApiRetroService = Retrofit.Builder()
        .baseUrl(baseUrlProvider.restApiUrl)
        .client(httpClientBuilder.build())
        .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
            .registerTypeAdapter(Embedded::class.java, EmbeddedDeserializer<Any>(mapOf(
                "brochures" to BrochureRestNetworkModel::class.java,
                "publishers" to PublisherNetworkModel::class.java)))
            .registerTypeAdapter(Links::class.java, LinksDeserializer())
            .create()))
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(RestApiRetroService::class.java)

    /**
     * Example: ids [12, 34] go out as ids=12,34. An empty list still sends the request, with an
     * empty value.
     */
    fun getBrochuresById(ids: List<Long>): Single<List<BrochureRestNetworkModel>> =
        service.getBrochuresById(ids.joinToString(",")).map { it.getElements() }

    fun getPublishersById(ids: List<Long>): Single<List<PublisherNetworkModel>> =
        service.getPublishersById(ids.joinToString(",")).map { it.getElements() }

    /**
     * pairs are (brochure id, page).
     */
    fun getBrochureIdPagePairs(pairs: List<Pair<Long, Int>>): Single<List<BrochureIdPagePairsRestNetworkModel>> =
        service.getBrochureIdPagePairs(pairs.joinToString(",") { (brochureId, page) -> "$brochureId:$page" })
}
