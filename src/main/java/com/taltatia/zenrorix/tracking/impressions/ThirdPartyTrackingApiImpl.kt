/*
 * Implements ThirdPartyTrackingApi with Retrofit, using the RxJava2 call adapter so each request
 * returns a Completable. The Retrofit service is created once, together with the shared HTTP
 * client.
 */
package com.taltatia.zenrorix.tracking.impressions

import com.taltatia.common.network.TaltatiaHttpClientBuilder

import io.reactivex.Completable

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class ThirdPartyTrackingApiImpl(
    httpClientBuilder: TaltatiaHttpClientBuilder
) : ThirdPartyTrackingApi {
    /**
     * Retrofit will not build without a base URL, even though callers pass a complete URL to each
     * request.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("https://not.really.importa.nt")
        .client(httpClientBuilder.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    private val service = retrofit.create(ThirdPartyTrackingRetroService::class.java)

    override fun getExternal(url: String): Completable {
        return service.getExternal(url)
    }

    override fun postExternal(url: String, contentType: String, body: ByteArray): Completable {
        // If MediaType.parse cannot parse contentType it returns null, and the body is then sent
        // without a content type.
        val requestBody = RequestBody.create(MediaType.parse(contentType), body)
        return service.postExternal(url, requestBody)
    }
}
