/*
 * Implements AppConfigApi with a Retrofit service built once per instance. The service uses the
 * static-web base URL resource, the shared HTTP client builder, Gson parsing and RxJava2 call
 * adapting.
 */
package com.taltatia.zenrorix.api

import android.content.Context
import com.taltatia.common.network.TaltatiaHttpClientBuilder
import com.taltatia.zenrorix.R
import com.taltatia.zenrorix.api.loyalty_cards.LoyaltyProgramsListApiReponse
import com.taltatia.zenrorix.api.publisher.response.SeasonalityApiResponse
import io.reactivex.Single
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AppConfigApiImpl(
    context: Context,
    httpClientBuilder: TaltatiaHttpClientBuilder
) : AppConfigApi {

    private val service: AppConfigRetroService = Retrofit.Builder()
            .baseUrl(context.getString(R.string.static_web_base_url))
            .client(httpClientBuilder.build())
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AppConfigRetroService::class.java)

    /**
     * Returns the service's Single unchanged. With the RxJava2 adapter, no request runs until the
     * Single is subscribed, and each subscription makes a new request.
     */
    override fun getSeasonality(): Single<SeasonalityApiResponse> = service.seasonality

    override fun getAllLoyaltyPrograms(): Single<LoyaltyProgramsListApiReponse> = service.allLoyaltyPrograms
}
