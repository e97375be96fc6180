package com.taltatia.network.client;

import com.taltatia.common.app.ApplicationInfo;
import com.taltatia.common.util.DeviceUtils;
import com.taltatia.common.util.TestUtils;
import com.taltatia.network.auth.TaltatiaAuthenticator;

import java.io.IOException;
import java.util.List;

import k.f_2;
import k.v.b.l_2;

import l.B;
import l.E;
import l.G;
import l.K;
import l.d;

/**
 * Builds the app's HTTP clients. All of them share the injected cache and user-agent interceptor.
 * Only the generic client uses the injected cookie jar; every other client gets its own new
 * SessionCookieJar.
 */
public final class OkHttpClientBuilder {
    private final ApplicationInfo applicationInfo;
    private final d cache;
    private final h.g.a.a chuckInterceptor;
    private final DeviceUtils deviceUtils;
    private final UserAgentInterceptor userAgentInterceptor;
    private final List<? extends B> extraTaltatiaInterceptors;
    private final SessionCookieJar sessionCookieJar;

    public OkHttpClientBuilder(ApplicationInfo applicationInfo,
                               d cache,
                               h.g.a.a chuckInterceptor,
                               DeviceUtils deviceUtils,
                               UserAgentInterceptor userAgentInterceptor,
                               List<? extends B> extraTaltatiaInterceptors,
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
    private final f_2 httpLoggingInterceptorDelegate = k.a.b(HttpLoggingInterceptorProvider.INSTANCE);

    private final l_2<B.a, K> customLoggingInterceptor = CustomLoggingInterceptor.INSTANCE;

    public final E buildGenericOkHttpClient() {
        final E.a builder = new E.a();

        // The generic client has no authenticator, headers interceptor or extra interceptors, only
        // the shared cookie jar, cache and user agent.
        builder.h(sessionCookieJar);

        builder.d(cache);
        builder.a(userAgentInterceptor);

        // logging
        return new E(addLoggingInterceptors(builder));
    }

    public final AuthenticatedOkHttpClient buildAuthenticatedOkHttpClient(
            HeadersInterceptor headersInterceptor,
            TaltatiaAuthenticator taltatiaAuthenticator
    ) {
        final E.a builder = new E.a();

        builder.c(taltatiaAuthenticator);
        // A new jar per client keeps its cookies apart from the generic client and from every
        // other client built here.
        builder.h(new SessionCookieJar());
        builder.d(cache);
        builder.b(new NoCacheSetCookieHeaderRemoveInterceptor());
        builder.a(userAgentInterceptor);
        builder.a(headersInterceptor);
        // add extra taltatia interceptors
        addInterceptors(builder, extraTaltatiaInterceptors);

        // logging
        final E okHttpClient = new E(addLoggingInterceptors(builder));
        return new AuthenticatedOkHttpClient(okHttpClient);
    }

    public final AuthenticatedCachedOkHttpClient buildAuthenticatedCachedOkHttpClient(
            HeadersInterceptor headersInterceptor,
            TaltatiaAuthenticator taltatiaAuthenticator
    ) {
        final E.a builder = new E.a();

        builder.c(taltatiaAuthenticator);
        builder.h(new SessionCookieJar());
        builder.d(cache);
        builder.b(new NoCacheSetCookieHeaderRemoveInterceptor());
        builder.a(headersInterceptor);
        // Besides the authenticated setup, this variant adds the one-hour cache rewrite and the
        // offline cache fallback.
        builder.b(cacheControlInterceptor);
        builder.a(userAgentInterceptor);
        builder.a(cacheControlInterceptorOffline);
        // add extra taltatia interceptors
        addInterceptors(builder, extraTaltatiaInterceptors);

        // logging
        final E okHttpClient = new E(addLoggingInterceptors(builder));
        return new AuthenticatedCachedOkHttpClient(okHttpClient);
    }

    public final UnauthenticatedOkHttpClient buildUnauthenticatedOkHttpClient(HeadersInterceptor headersInterceptor) {
        final E.a builder = new E.a();

        // no auth needed
        builder.h(new SessionCookieJar());
        builder.d(cache);
        builder.b(new NoCacheSetCookieHeaderRemoveInterceptor());
        builder.a(userAgentInterceptor);
        builder.a(headersInterceptor);
        // add extra taltatia interceptors
        addInterceptors(builder, extraTaltatiaInterceptors);

        // logging
        final E okHttpClient = new E(addLoggingInterceptors(builder));
        return new UnauthenticatedOkHttpClient(okHttpClient);
    }

    //region Cache Interceptors
    private final B cacheControlInterceptor = new CacheControlNetworkInterceptor();

    private final B cacheControlInterceptorOffline = new B() {
        @Override
        public K intercept(B.a chain) throws IOException {
            G cacheRequest = chain.a();

            // deviceUtils is read on each request rather than at construction, so going offline
            // takes effect on the next call.
            if (!deviceUtils.isNetworkAvailable()) {
                final G.a requestBuilder = new G.a(cacheRequest);
                requestBuilder.g("Pragma");
                // only-if-cached lets the request be answered from the cache alone while there is
                // no network.
                requestBuilder.d("Cache-Control", "public, only-if-cached");
                cacheRequest = requestBuilder.b();
            }

            // When the network is available, the request passes on unchanged.
            final K response = chain.b(cacheRequest);

            return response;
        }
    };
    //endregion

    //region Helpers
    private E.a addInterceptors(
            E.a builder,
            List<? extends B> interceptors
    ) {
        for (B interceptor : interceptors) {
            builder.a(interceptor);
        }
        return builder;
    }

    private E.a addLoggingInterceptors(E.a builder) {
        // Debug builds get the logging interceptor plus chuckInterceptor, and release builds get
        // URL logging only. Under JUnit nothing is added in either mode.
        if (applicationInfo.isDebugMode() &&
                !TestUtils.isJunitMode()
        ) {
            builder.a(getHttpLoggingInterceptor());
            builder.a(chuckInterceptor);
        } else if (
                !applicationInfo.isDebugMode() &&
                        !TestUtils.isJunitMode()
        ) {
            builder.a(new BlockInterceptor(customLoggingInterceptor));
        }
        return builder;
    }

    private l.S.a getHttpLoggingInterceptor() {
        return (l.S.a) httpLoggingInterceptorDelegate.getValue();
    }
    //endregion

}
