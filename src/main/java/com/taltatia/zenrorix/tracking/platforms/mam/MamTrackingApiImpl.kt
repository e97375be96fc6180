/*
 * Sends a MAM tracking record to a remote server through a Retrofit service and returns the result
 * as an RxJava Completable. The service is built once per instance and reused by every track call,
 * which flattens MamTrackingParameters into the service's arguments.
 */
package com.taltatia.zenrorix.tracking.platforms.mam

import android.content.Context

import com.taltatia.common.dependency_injection.ApplicationScope
import com.taltatia.common.network.HttpClientBuilder
import com.taltatia.zenrorix.R

import io.reactivex.Completable

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

@ApplicationScope
internal class MamTrackingApiImpl(
    val context: Context,
    httpClientBuilder: HttpClientBuilder
) : MamTrackingApi {
    private val service: MamTrackerRetroService = Retrofit.Builder()
        .baseUrl(context.getString(R.string.mam_server))
        .client(httpClientBuilder.build())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
        .create(MamTrackerRetroService::class.java)

    override fun track(parameters: MamTrackingParameters): Completable {
        with(parameters) {
            // The action and the timestamp are sent as decimal strings, so an action of 3 and a
            // timestamp of 42 become "3" and "42". The other fields are passed through unchanged.
            return service.track(
                appName,
                appVersion,
                installationId,
                action.toString(),
                timestamp.toString(),
                additionalParameters
            )
        }
    }
}
