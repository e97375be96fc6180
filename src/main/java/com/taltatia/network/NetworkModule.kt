/*
 * Registers, during construction, a Koin module of singletons that build a chain of HTTP pieces,
 * and exposes the finished clients as properties resolved on first read. The chain runs from the
 * disk Cache to one shared OkHttpClientBuilder, which makes a generic client used by
 * OkHttpAuthService and, with further lookups, the authenticated, authenticated-cached and
 * unauthenticated clients. HeadersInterceptor ties the authenticator, host config and the injector
 * list together.
 */
package com.taltatia.network

import android.content.Context
import com.readystatesoftware.chuck.ChuckInterceptor
import com.taltatia.common.app.ApplicationInfo
import com.taltatia.common.time.TimeProvider
import com.taltatia.common.utils.DeviceUtils
import com.taltatia.data.serializer.json.JsonSerializer
import com.taltatia.network.auth.HostAuthorizationConfig
import com.taltatia.network.auth.OkHttpAuthService
import com.taltatia.network.auth.TaltatiaAuthenticator
import com.taltatia.network.client.AuthenticatedCachedOkHttpClient
import com.taltatia.network.client.AuthenticatedOkHttpClient
import com.taltatia.network.client.HeadersInjector
import com.taltatia.network.client.HeadersInterceptor
import com.taltatia.network.client.OkHttpClientBuilder
import com.taltatia.network.client.SessionCookieJar
import com.taltatia.network.client.UnauthenticatedOkHttpClient
import com.taltatia.network.client.UserAgentInterceptor
import com.taltatia.network.connectivity.NetworkConfigurationProvider
import com.taltatia.network.connectivity.NetworkConfigurationProviderImpl
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The app's HTTP clients, built once on first use from what Koin holds (Context, ApplicationInfo,
 * ApiConfigProvider, DeviceUtils, JsonSerializer). Headers injectors added before a client is used
 * go into every request its headers interceptor sees.
 */
class NetworkModule : KoinComponent {

    /**
     * Copy-on-write lets addHeadersInjector run on one thread while another iterates; this list
     * object itself is handed to HeadersInterceptor below.
     */
    private val headersInjectors = CopyOnWriteArrayList<HeadersInjector>()

    init {
        // Runs in init, before any property below can be read, so their lazy lookups find these
        // definitions.
        loadKoinModules(module {
            single { Cache(File(get<Context>().cacheDir, HTTP_CACHE_DIRECTORY), HTTP_CACHE_SIZE_BYTES) }
            single {
                OkHttpClientBuilder(
                    get<ApplicationInfo>(),
                    get<Cache>(),
                    ChuckInterceptor(get<Context>()),
                    get<DeviceUtils>(),
                    UserAgentInterceptor(get<ApplicationInfo>().httpUserAgent),
                    emptyList(),
                    SessionCookieJar()
                )
            }
            single<OkHttpClient> { get<OkHttpClientBuilder>().buildGenericOkHttpClient() }
            // Untyped get() calls take their type from the constructor parameter; each
            // TimeProvider is made new here rather than shared through Koin.
            single { OkHttpAuthService(get(), get<OkHttpClient>(), get<JsonSerializer>(), TimeProvider()) }
            single { TaltatiaAuthenticator(get(), TimeProvider()) }
            single { HostAuthorizationConfig(get()) }
            single { HeadersInterceptor(get<ApplicationInfo>(), get<TaltatiaAuthenticator>(), get<HostAuthorizationConfig>(), headersInjectors) }
            // Each client single is created on first request, with both builder arguments resolved
            // by parameter type.
            single { get<OkHttpClientBuilder>().buildAuthenticatedOkHttpClient(get(), get()) }
            single { get<OkHttpClientBuilder>().buildAuthenticatedCachedOkHttpClient(get(), get()) }
            single { get<OkHttpClientBuilder>().buildUnauthenticatedOkHttpClient(get()) }
            single<NetworkConfigurationProvider> { NetworkConfigurationProviderImpl(get()) }
        })
    }

    /**
     * Reading one of these is what triggers creation of its client and everything it depends on.
     */
    val genericOkHttpClient: OkHttpClient by inject()
    val authenticatedOkHttpClient: AuthenticatedOkHttpClient by inject()
    val authenticatedCachedOkHttpClient: AuthenticatedCachedOkHttpClient by inject()
    val unauthenticatedOkHttpClient: UnauthenticatedOkHttpClient by inject()
    val networkConfigurationProvider: NetworkConfigurationProvider by inject()

    /**
     * Adds headers to every request of the authenticated and unauthenticated clients.
     */
    fun addHeadersInjector(headersInjector: HeadersInjector) {
        // List.add keeps duplicates, so adding one injector twice stores it twice.
        headersInjectors.add(headersInjector)
    }

    private companion object {
        const val HTTP_CACHE_DIRECTORY = "http_cache"
        /**
         * 10 × 1024 × 1024 = 10,485,760 bytes of disk cache.
         */
        const val HTTP_CACHE_SIZE_BYTES = 10L * 1024 * 1024
    }
}
