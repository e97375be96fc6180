/*
 * Takes the destinations API URL as a plain string rather than from BaseUrlProvider. It builds its
 * Retrofit service once at construction and forwards each campaign id to it.
 */
package com.taltatia.zenrorix.api.themed

import com.taltatia.common.network.HttpClientBuilder
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Reads the campaign look from the destinations API.
 */
class ThemedLandingPageApiImpl(
    httpClientBuilder: HttpClientBuilder,
    destinationsApiUrl: String
) : ThemedLandingPageApi {

    /**
     * The service path starts with '/', so only the scheme and host of destinationsApiUrl are
     * used.
     */
    private val service: ThemedLandingPageRetroService = Retrofit.Builder()
            .baseUrl(destinationsApiUrl)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(ThemedLandingPageRetroService::class.java)

    override fun getThemedLandingPageConfig(campaignId: String): Single<ThemedLandingPageResponse> =
            service.getThemedLandingPageConfig(campaignId)
}
