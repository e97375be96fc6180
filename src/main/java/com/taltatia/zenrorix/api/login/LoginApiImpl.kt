/*
 * Builds a Retrofit service for the portal API once, at construction, and forwards social sign-ins
 * to it unchanged.
 */
package com.taltatia.zenrorix.api.login

import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.HttpClientBuilder
import io.reactivex.Completable
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

class LoginApiImpl(
    httpClientBuilder: HttpClientBuilder,
    baseUrlProvider: BaseUrlProvider
) : LoginApi {

    /**
     * No converter is added: the Completable ignores the response body, completes on a successful
     * status and errors with an HttpException otherwise.
     */
    private val service: LoginRetroService = Retrofit.Builder()
            .baseUrl(baseUrlProvider.portalApiUrl)
            .client(httpClientBuilder.build())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(LoginRetroService::class.java)

    override fun loginSocial(provider: String, cognitoToken: String, providerToken: String, installationId: String): Completable =
            service.loginSocial(provider, cognitoToken, providerToken, installationId)
}
