/*
 * Fetches one mall's details, with its stores, from the portal API. The constructor builds a
 * single Retrofit service against the portal base URL, with Gson for the JSON body and RxJava 2
 * adapters for the Flowable result. getMallDetails passes its arguments straight to that service.
 */
package com.taltatia.zenrorix.api.mall_details

import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import io.reactivex.Flowable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class MallDetailApiImpl(
    baseUrlProvider: BaseUrlProvider,
    httpClientBuilder: HttpClientBuilder
) : MallDetailsApi {

    /**
     * Built once per instance, so the base URL and HTTP client are fixed when the object is
     * constructed.
     */
    private val service: MallDetailsRetroService = Retrofit.Builder()
            .baseUrl(baseUrlProvider.portalApiUrl)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(MallDetailsRetroService::class.java)

    override fun getMallDetails(mallId: Long, provideOpeningHours: Boolean, latitude: Double?, longitude: Double?): Flowable<MallDetailsResponse> =
            service.getMallDetails(mallId, provideOpeningHours, latitude, longitude)
}
