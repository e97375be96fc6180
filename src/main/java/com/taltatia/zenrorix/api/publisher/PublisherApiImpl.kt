/*
 * Loads a publisher from the content API. The constructor builds one Retrofit service from the
 * content API base URL and the client from the HTTP client builder, and getPublisherInfo hands the
 * id straight to it.
 */
package com.taltatia.zenrorix.api.publisher

import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.api.publisher.response.PublisherApiResponse
import io.reactivex.Flowable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class PublisherApiImpl(
    httpClientBuilder: HttpClientBuilder,
    baseUrlProvider: BaseUrlProvider
) : PublisherApi {

    /**
     * Built eagerly in the constructor; Retrofit throws if the path of contentApiUrl does not end
     * in '/'.
     */
    private val service: PublisherApiRetroService = Retrofit.Builder()
            .baseUrl(baseUrlProvider.contentApiUrl)
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(PublisherApiRetroService::class.java)

    override fun getPublisherInfo(publisherId: Long): Flowable<PublisherApiResponse> =
            service.getPublisher(publisherId)
}
