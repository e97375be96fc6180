/*
 * Builds a Retrofit service for the destinations API once, at construction, and passes
 * getCategories calls straight through to it.
 */
package com.taltatia.zenrorix.api.categories

import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.categories.response.CategoriesApiResponse
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The first generation sector shelf of the destinations API (the v2 one is in DestinationsApi).
 */
class CategoriesApiImpl(
    httpClientBuilder: HttpClientBuilder,
    baseUrlProvider: BaseUrlProvider
) : CategoriesApi {

    /**
     * Gson parses the JSON body into CategoriesApiResponse and the RxJava2 adapter returns a
     * Single; the request is sent only when that Single is subscribed, and sent again on each new
     * subscription.
     */
    private val service: CategoriesRetroService = Retrofit.Builder()
            .baseUrl(baseUrlProvider.destinationsApiUrl)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(CategoriesRetroService::class.java)

    override fun getCategories(device: String, deviceId: String, latitude: Double, longitude: Double, maxDistance: Double): Single<CategoriesApiResponse> =
            service.getCategories(device, deviceId, latitude, longitude, maxDistance)
}
