/*
 * Builds a Retrofit service for the content search base URL once, at construction, and forwards
 * offer searches to it unchanged. Responses are HAL pages, so the Gson instance used for parsing
 * carries deserializers for their embedded and links parts.
 */
package com.taltatia.zenrorix.api.contentsearch

import com.google.gson.GsonBuilder
import com.taltatia.api.model.hal.Embedded
import com.taltatia.api.model.hal.Links
import com.taltatia.api.model.hal.Page
import com.taltatia.api.serializer.EmbeddedDeserializer
import com.taltatia.api.serializer.LinksDeserializer
import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.v2.model.OfferNetworkModel
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The offers of a result page arrive embedded under "contents".
 */
class ContentSearchApiImpl(
    httpClientBuilder: HttpClientBuilder,
    baseUrlProvider: BaseUrlProvider
) : ContentSearchApi {

    /**
     * EmbeddedDeserializer gets a map from the "contents" key to OfferNetworkModel, which sets the
     * element type of the page's offers; Links gets its own deserializer.
     */
    private val service: ContentSearchRetroService = Retrofit.Builder()
            .baseUrl(baseUrlProvider.contentSearchBaseUrl)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create(GsonBuilder()
                    .registerTypeAdapter(Embedded::class.java, EmbeddedDeserializer<Any>(mapOf("contents" to OfferNetworkModel::class.java)))
                    .registerTypeAdapter(Links::class.java, LinksDeserializer())
                    .create()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ContentSearchRetroService::class.java)

    /**
     * Kotlin overrides take their default values from the interface, so a call without offset asks
     * for page 0, and a call without sorting sends no sort parameter.
     */
    override fun getOffersSearchResults(query: String, latitude: Double, longitude: Double, fieldQuery: String?, limit: Int?,
                                        offset: Int, sorting: String?): Single<Page<OfferNetworkModel>> =
            service.getOffersSearch(query, latitude, longitude, fieldQuery, limit, offset, sorting)
}
