/*
 * Builds a Retrofit service against the URL passed in as destinationsApiUrl, once at construction,
 * and forwards last page requests to it.
 */
package com.taltatia.zenrorix.api.last_page

import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.TaltatiaHttpClientBuilder
import com.taltatia.zenrorix.api.last_page.response.LastPageBrochureResponse
import io.reactivex.Flowable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The first generation last page: suggestions from the destinations API, without placements.
 */
class LastPageBrochuresApiImpl(
    httpClientBuilder: TaltatiaHttpClientBuilder,
    baseUrlProvider: BaseUrlProvider,
    destinationsApiUrl: String
) : LastPageBrochuresApi {

    /**
     * Gson parses the body; because the service path starts with a slash, only the host part of
     * this URL is used.
     */
    private val service: LastPageBrochuresRetroService = Retrofit.Builder()
            .baseUrl(destinationsApiUrl)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(LastPageBrochuresRetroService::class.java)

    /**
     * Reorders the arguments to the service's latitude, longitude, brochureId order and always
     * sends "android" as the device; the Flowable emits the one parsed response and completes.
     */
    override fun getBrochures(brochureId: Long, latitude: Double, longitude: Double): Flowable<LastPageBrochureResponse> =
            service.getBrochures(latitude, longitude, brochureId, "android")
}
