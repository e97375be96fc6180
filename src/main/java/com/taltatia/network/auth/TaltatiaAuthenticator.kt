/*
 * Supplies OkHttp with a Bearer authorization header. The token is refreshed through
 * OkHttpAuthService when none is held, when it has expired, or when a retried request is rejected
 * again. The header and its expiry time are the shared state. Both public entry points are
 * synchronized, so refreshes do not overlap.
 */
package com.taltatia.network.auth

import com.taltatia.common.time.TimeProvider
import com.taltatia.network.model.JwtToken
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.threeten.bp.LocalDateTime
import java.net.HttpURLConnection
import java.util.concurrent.atomic.AtomicReference

/**
 * Authenticator which enriches failed requests (HTTP Status Code 401) with a new authentication header and retries it.
 */
internal class TaltatiaAuthenticator(
    private val okHttpAuthService: OkHttpAuthService,
    private val timeProvider: TimeProvider
) : Authenticator {

    private val _authorizationHeader: AtomicReference<String?> = AtomicReference()
    @Volatile
    private var tokenExpirationDateTime: LocalDateTime? = null

    private fun getHeader(token: String) = "Bearer $token"

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // A prior 401 means the header sent on the previous try was refused as well, so a new
        // token is fetched before deciding whether to retry.
        if (_authorizationHeader.get() == null || response.priorResponse()?.code() == HttpURLConnection.HTTP_UNAUTHORIZED) {
            runBlocking {
                refreshAuthorizationHeader()
            }
        }
        val header = authorizationHeader
        // Gives up when no token exists. It also gives up when a second 401 arrives and the
        // refreshed header equals the one just sent, which stops an endless retry loop.
        if (header == null || response.priorResponse()?.code() == HttpURLConnection.HTTP_UNAUTHORIZED &&
            header == response.request().header("Authorization")
        ) {
            return null
        }
        val builder = response.request().newBuilder()
        builder.removeHeader("Authorization")
        // Any old header is removed first so only one is sent. If no token could be obtained, no
        // retry is made.
        builder.header("Authorization", header)
        return builder.build()
    }

    @get:Synchronized
    val authorizationHeader: String?
        get() {
            // A null expiry never forces a refresh; a stored expiry earlier than now does.
            if (_authorizationHeader.get() == null || tokenExpirationDateTime != null && tokenExpirationDateTime!!.isBefore(
                    timeProvider.nowLocalDateTime
                )
            ) {
                runBlocking {
                    refreshAuthorizationHeader()
                }
            }
            return _authorizationHeader.get()
        }

    internal suspend fun refreshAuthorizationHeader() {
        // When the service returns None, the previous header and expiry are left unchanged.
        okHttpAuthService.token.map { token: JwtToken ->
            _authorizationHeader.set(getHeader(token.accessToken))
            tokenExpirationDateTime = token.expirationDate
        }
    }
}
