/*
 * Sends JSON event strings to the Kraken base URL through a Retrofit service built once in init.
 * Its OkHttp client has a 60-second connect timeout and two application interceptors that run in
 * the order they were added. GzipRequestInterceptor compresses the body first. The anonymous
 * interceptor then logs the request and sets Content-Encoding: gzip on every request before it
 * leaves.
 */
package com.taltatia.zenrorix.api.kraken

import com.taltatia.common.log.Hipster
import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.TaltatiaHttpClientBuilder
import io.reactivex.Completable
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class KrakenApiImpl(
    httpClientBuilder: TaltatiaHttpClientBuilder,
    baseUrlProvider: BaseUrlProvider
) : KrakenApi {

    override fun sendEvent(jsonEvent: String, appsflyer_id: String?): Completable {
        Hipster.d(jsonEvent)
        // The raw string is logged at debug level and then sent as an application/json body;
        // appsflyer_id, which may be null, is handed to the service unchanged.
        val body = RequestBody.create(MEDIA_TYPE, jsonEvent)

        return service.sendEvent(body, appsflyer_id)
    }

    override fun sendBatchEvent(jsonEvent: String): Completable {
        Hipster.d(jsonEvent)
        val body = RequestBody.create(MEDIA_TYPE, jsonEvent)

        return service.sendBatchEvent(body)
    }

    /**
     * Assigned in init, which runs at construction, so it is set before either send method can be
     * called.
     */
    private val service: KrakenApiRetroService

    init {
        service = Retrofit.Builder()
                .baseUrl(baseUrlProvider.krakenBaseUrl)
                .client(
                        httpClientBuilder.okhttpClientBuilder
                                .connectTimeout(KRAKEN_DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                                .addInterceptor(GzipRequestInterceptor())
                                .addInterceptor(object : Interceptor {
                                    override fun intercept(chain: Interceptor.Chain): Response {
                                        Hipster.i("GzipRequestInterceptor\u3000chain.request().toString(): " + chain.request())
                                        var request = chain.request()
                                        request = request.newBuilder()
                                                .header("Content-Encoding", "gzip")
                                                .build()
                                        Hipster.i("GzipRequestInterceptor\u3000request.toString(): " + request)
                                        return chain.proceed(request)
                                    }
                                }).build()
                ).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(KrakenApiRetroService::class.java)

    }

    private companion object {
        private val MEDIA_TYPE = MediaType.parse("application/json")

        /**
         * connectTimeout reads this in seconds; only the connect timeout is set here.
         */
        private val KRAKEN_DEFAULT_TIMEOUT: Long = 60
    }
}
