/*
 * Wires the app's network stack for tests. taltatiaBuilder assembles TaltatiaHttpClientBuilder
 * with a HeadersInterceptor fed by do-nothing proxies. redirectedTo rewrites every request's host
 * and port to a MockWebServer. urls maps each BaseUrlProvider base to its own path prefix on the
 * server, so a recorded path shows which base a client used.
 */
package com.taltatia.zenrorix.api

import android.content.Context
import com.taltatia.common.location.LocationHelper
import com.taltatia.common.network.BaseUrlProvider
import com.taltatia.common.network.CacheManagerImpl
import com.taltatia.common.network.HeaderParams
import com.taltatia.common.network.HeadersInterceptor
import com.taltatia.common.network.HostAuthorizationConfig
import com.taltatia.common.network.TaltatiaHttpClientBuilder
import com.taltatia.common.settings.SharedPreferencesStorage
import okhttp3.Interceptor
import okhttp3.mockwebserver.MockWebServer
import java.lang.reflect.Proxy

/**
 * The app's own HTTP client (headers, cache; no authentication) and base URLs on a MockWebServer.
 */
object TestHttpClients {

    fun taltatiaBuilder(context: Context): TaltatiaHttpClientBuilder {
        // The two interface collaborators are proxies from fake(), so any Boolean query answers
        // false and any other call returns null; storage and host config are real and backed by
        // the Robolectric context.
        val headers = HeadersInterceptor(fake(HeaderParams::class.java), null, HostAuthorizationConfig(context),
            SharedPreferencesStorage(context), fake(LocationHelper::class.java))
        // The cache manager is real and uses the given context.
        return TaltatiaHttpClientBuilder(headers, null, CacheManagerImpl(context))
    }

    /**
     * For clients whose host is a resource (http://localhost:8080/...): the requests go to the
     * test's server instead, path and query unchanged.
     */
    fun redirectedTo(server: MockWebServer, builder: TaltatiaHttpClientBuilder): TaltatiaHttpClientBuilder {
        // The interceptor is added to the builder passed in, which is also the one returned, so it
        // affects only clients built from that builder after this call.
        builder.okhttpClientBuilder.addInterceptor(Interceptor { chain ->
            val url = chain.request().url().newBuilder().host(server.hostName).port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(url).build())
        })
        return builder
    }

    /**
     * Each prefix is resolved against the server's current host and port, so the provider is valid
     * only once the server is running.
     */
    fun urls(server: MockWebServer): BaseUrlProvider = object : BaseUrlProvider {
        override fun getPortalApiUrl() = server.url("/portal/").toString()
        override fun getRestApiUrl() = server.url("/rest/").toString()
        override fun getContentApiUrl() = server.url("/content/").toString()
        override fun getContentV2ApiUrl() = server.url("/content/v2/").toString()
        override fun getUserTrackingBaseUrl() = server.url("/user-tracking/").toString()
        override fun getContentSearchBaseUrl() = server.url("/content-search/").toString()
        override fun getKrakenBaseUrl() = server.url("/kraken/").toString()
        override fun getDestinationsApiUrl() = server.url("/destinations/").toString()
        override fun getGlobalAccountApiUrl() = server.url("/global-account/").toString()
        override fun getThirdPartyTrackingApiUrl() = server.url("/third-party-tracking/").toString()
    }

    /**
     * Boolean-returning methods get false because a null cannot be unboxed into a primitive
     * boolean; every other method returns null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T
}
