/*
 * Builds OkHttpClients from shared dependencies: a generic client, plus authenticated,
 * authenticated-cached and unauthenticated clients, each wrapped in its own type. Each build
 * method starts a fresh OkHttp builder and adds application interceptors in the order they see the
 * request. addLoggingInterceptors always comes last, so logging sees the request after the others
 * have changed it. The cache, user-agent interceptor, extra interceptors and the lazily made
 * HttpLoggingInterceptor are shared by every client one instance builds. The three wrapped clients
 * each get a new SessionCookieJar. The cached variant also marks responses cacheable and falls
 * back to the cache when offline.
 */
package com.taltatia.network.client;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.utils.DeviceUtils;
import com.taltatia.common.utils.TestUtils;
import com.taltatia.network.auth.TaltatiaAuthenticator;

import java.io.IOException;
import java.util.List;

import com.readystatesoftware.chuck.ChuckInterceptor;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import okhttp3.Cache;

public final class OkHttpClientBuilder {
    private final ApplicationInfo applicationInfo;
    private final Cache cache;
    private final ChuckInterceptor chuckInterceptor;
    private final DeviceUtils deviceUtils;
    private final UserAgentInterceptor userAgentInterceptor;
    private final List<? extends Interceptor> extraTaltatiaInterceptors;
    private final SessionCookieJar sessionCookieJar;

    public OkHttpClientBuilder(ApplicationInfo applicationInfo,
                               Cache cache,
                               ChuckInterceptor chuckInterceptor,
                               DeviceUtils deviceUtils,
                               UserAgentInterceptor userAgentInterceptor,
                               List<? extends Interceptor> extraTaltatiaInterceptors,
                               SessionCookieJar sessionCookieJar) {
        this.applicationInfo = applicationInfo;
        this.cache = cache;
        this.chuckInterceptor = chuckInterceptor;
        this.deviceUtils = deviceUtils;
        this.userAgentInterceptor = userAgentInterceptor;
        this.extraTaltatiaInterceptors = extraTaltatiaInterceptors;
        this.sessionCookieJar = sessionCookieJar;
    }

    // lazily created on first use
    private final Lazy httpLoggingInterceptorDelegate = LazyKt.lazy(HttpLoggingInterceptorProvider.INSTANCE);

    private final Function1<Interceptor.Chain, Response> customLoggingInterceptor = CustomLoggingInterceptor.INSTANCE;

    public final OkHttpClient buildGenericOkHttpClient() {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The generic client uses the jar passed in, so it shares cookies with anything else
        // holding that jar.
        builder.cookieJar(sessionCookieJar);

        builder.cache(cache);
        builder.addInterceptor(userAgentInterceptor);

        // logging
        return addLoggingInterceptors(builder).build();
    }

    public final AuthenticatedOkHttpClient buildAuthenticatedOkHttpClient(
            HeadersInterceptor headersInterceptor,
            TaltatiaAuthenticator taltatiaAuthenticator
    ) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // OkHttp calls the authenticator when a response comes back 401 so the request can be
        // retried with credentials.
        builder.authenticator(taltatiaAuthenticator);
        // A new jar per client: cookies received by this client are not sent by the other clients.
        builder.cookieJar(new SessionCookieJar());
        builder.cache(cache);
        // Network interceptors run only on real network exchanges, not when a response is served
        // from the cache.
        builder.addNetworkInterceptor(new NoCacheSetCookieHeaderRemoveInterceptor());
        builder.addInterceptor(userAgentInterceptor);
        builder.addInterceptor(headersInterceptor);
        // add extra taltatia interceptors
        addInterceptors(builder, extraTaltatiaInterceptors);

        // logging
        final OkHttpClient okHttpClient = addLoggingInterceptors(builder).build();
        return new AuthenticatedOkHttpClient(okHttpClient);
    }

    public final AuthenticatedCachedOkHttpClient buildAuthenticatedCachedOkHttpClient(
            HeadersInterceptor headersInterceptor,
            TaltatiaAuthenticator taltatiaAuthenticator
    ) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        builder.authenticator(taltatiaAuthenticator);
        builder.cookieJar(new SessionCookieJar());
        builder.cache(cache);
        builder.addNetworkInterceptor(new NoCacheSetCookieHeaderRemoveInterceptor());
        builder.addInterceptor(headersInterceptor);
        // Must be a network interceptor: it rewrites response headers before OkHttp's cache
        // decides whether to store the response.
        builder.addNetworkInterceptor(cacheControlInterceptor);
        builder.addInterceptor(userAgentInterceptor);
        // As an application interceptor it runs before the cache, so the cache sees its
        // only-if-cached header.
        builder.addInterceptor(cacheControlInterceptorOffline);
        // add extra taltatia interceptors
        addInterceptors(builder, extraTaltatiaInterceptors);

        // logging
        final OkHttpClient okHttpClient = addLoggingInterceptors(builder).build();
        return new AuthenticatedCachedOkHttpClient(okHttpClient);
    }

    public final UnauthenticatedOkHttpClient buildUnauthenticatedOkHttpClient(HeadersInterceptor headersInterceptor) {
        final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // no auth needed
        builder.cookieJar(new SessionCookieJar());
        builder.cache(cache);
        builder.addNetworkInterceptor(new NoCacheSetCookieHeaderRemoveInterceptor());
        builder.addInterceptor(userAgentInterceptor);
        builder.addInterceptor(headersInterceptor);
        // add extra taltatia interceptors
        addInterceptors(builder, extraTaltatiaInterceptors);

        // logging
        final OkHttpClient okHttpClient = addLoggingInterceptors(builder).build();
        return new UnauthenticatedOkHttpClient(okHttpClient);
    }

    //region Cache Interceptors
    private final Interceptor cacheControlInterceptor = new CacheControlNetworkInterceptor();

    /**
     * deviceUtils is read only when a request runs; this initializer executes before the
     * constructor body assigns deviceUtils.
     */
    private final Interceptor cacheControlInterceptorOffline = new Interceptor() {
        @Override
        public Response intercept(Interceptor.Chain chain) throws IOException {
            Request cacheRequest = chain.request();

            if (!deviceUtils.isNetworkAvailable()) {
                final Request.Builder requestBuilder = cacheRequest.newBuilder();
                requestBuilder.removeHeader("Pragma");
                // only-if-cached makes OkHttp answer from the cache without the network, returning
                // 504 when nothing usable is cached.
                requestBuilder.header("Cache-Control", "public, only-if-cached");
                cacheRequest = requestBuilder.build();
            }

            final Response response = chain.proceed(cacheRequest);

            return response;
        }
    };
    //endregion

    //region Helpers
    private OkHttpClient.Builder addInterceptors(
            OkHttpClient.Builder builder,
            List<? extends Interceptor> interceptors
    ) {
        // An empty list adds nothing; the builder is changed in place and returned for chaining.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }
        return builder;
    }

    private OkHttpClient.Builder addLoggingInterceptors(OkHttpClient.Builder builder) {
        // Debug builds outside JUnit get full logging plus Chuck; release builds outside JUnit get
        // URL-only logging; under JUnit no logging interceptor is added.
        if (applicationInfo.isDebugMode() &&
                !TestUtils.isJunitMode()
        ) {
            builder.addInterceptor(getHttpLoggingInterceptor());
            builder.addInterceptor(chuckInterceptor);
        } else if (
                !applicationInfo.isDebugMode() &&
                        !TestUtils.isJunitMode()
        ) {
            // Each call wraps the one shared function in a new BlockInterceptor.
            builder.addInterceptor(new BlockInterceptor(customLoggingInterceptor));
        }
        return builder;
    }

    private HttpLoggingInterceptor getHttpLoggingInterceptor() {
        // The lazy delegate yields the same instance on every call, so all clients from this
        // builder share it.
        return (HttpLoggingInterceptor) httpLoggingInterceptorDelegate.getValue();
    }
    //endregion

}
