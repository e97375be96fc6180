/*
 * Fetches a fresh JWT access token from the authentication endpoint every time the token property
 * is read. A lazily built Retrofit client sends HTTP Basic credentials taken from the config
 * provider. The response is converted using the current time. Callers get Some token, or None when
 * the call throws or the conversion yields null. No token is cached here, so each read makes a
 * network call.
 */
package com.taltatia.network.auth

import arrow.core.Either
import arrow.core.None
import arrow.core.Option
import arrow.core.Some
import arrow.fx.IO
import com.taltatia.common.log.Hipster
import com.taltatia.common.time.TimeProvider
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.network.config.ApiConfigProvider
import com.taltatia.network.model.JwtToken
import com.taltatia.network.model.toModel
import kotlinx.coroutines.runBlocking
import okhttp3.Credentials
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.nio.charset.StandardCharsets
import kotlin.coroutines.EmptyCoroutineContext

/**
 * An implementing class which authenticates against the backend on demand.
 *
 * @param apiConfigProvider class which provides the required authentication credentials AND the authentication endpoint
 * @param okHttpClient okhttp client
 * @param timeProvider to get the current time
 */
internal class OkHttpAuthService(
    private val apiConfigProvider: ApiConfigProvider,
    private val okHttpClient: OkHttpClient,
    private val jsonSerializer: JsonSerializer,
    private val timeProvider: TimeProvider
) {
    /**
     * Built on first use, so the authentication URL is read from the configuration only once.
     */
    private val authService: AuthService by lazy {
        Retrofit.Builder()
            .baseUrl(apiConfigProvider.apiConfiguration.authenticationApiUrl)
            .callFactory(okHttpClient)
            .addConverterFactory(jsonSerializer.retrofitConverterFactory)
            .build()
            .create(AuthService::class.java)
    }

    private suspend fun getNewToken(): Option<JwtToken> {
        val apiCredentials = apiConfigProvider.getApiCredentials()
        val credentials = Credentials.basic(apiCredentials.clientId, apiCredentials.secret, StandardCharsets.ISO_8859_1)
        // attempt turns any exception thrown by the request into Either.Left, and unsafeRunSync
        // blocks until the result is available.
        val response = IO(EmptyCoroutineContext) { authService.authenticate(credentials) }.attempt().unsafeRunSync()
        return when (response) {
            is Either.Right -> toModel(
                response.b,
                timeProvider.nowLocalDateTime
            )?.let { Some(it) } ?: None
            is Either.Left -> {
                Hipster.e(response.a, "Could not get access token")
                None
            }
        }
    }

    /**
     * Blocks the calling thread for a full network round trip on every read, so
     * TaltatiaAuthenticator keeps the result instead of reading it per request.
     */
    val token: Option<JwtToken>
        get() = runBlocking { getNewToken() }
}
