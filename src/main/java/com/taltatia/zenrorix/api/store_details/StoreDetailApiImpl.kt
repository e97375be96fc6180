/*
 * Loads a store's details, including its brochure list, from the portal API. It uses a Retrofit
 * service built once when the object is created and passes every argument through unchanged.
 */
package com.taltatia.zenrorix.api.store_details

import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.store_details.reponse.StoreDetailsResponse
import io.reactivex.Flowable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class StoreDetailApiImpl(
    baseUrlProvider: BaseUrlProvider,
    httpClientBuilder: HttpClientBuilder
) : StoreDetailsApi {

    /**
     * Uses the portal API host. Retrofit throws during construction if the path of that URL lacks
     * a trailing '/'.
     */
    private val service: StoreDetailsRetroService = Retrofit.Builder()
            .baseUrl(baseUrlProvider.portalApiUrl)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(StoreDetailsRetroService::class.java)

    /**
     * A null latitude or longitude leaves that query parameter out of the request.
     */
    override fun getStoreDetails(storeId: Long, provideOpeningHours: Boolean, latitude: Double?, longitude: Double?): Flowable<StoreDetailsResponse> =
            service.getStoreDetails(storeId, provideOpeningHours, latitude, longitude)
}
