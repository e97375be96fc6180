package com.taltatia.common.network;

import androidx.annotation.Nullable;

import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;
import com.taltatia.common.utils.DeviceUtils;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A {@link TaltatiaHttpClientBuilder} whose clients keep responses for an hour where the server
 * forbids or omits caching, and answer from the cache alone while the device is offline.
 */
public class TaltatiaCachedHttpClientBuilder extends TaltatiaHttpClientBuilder {

    private static final String CACHE_CONTROL = "Cache-Control";
    private static final String ONE_HOUR = "public, max-age=3600";

    @Inject
    public TaltatiaCachedHttpClientBuilder(HeadersInterceptor headersInterceptor,
                                           @Nullable TaltatiaAuthenticator taltatiaAuthenticator,
                                           CacheManager cacheManager,
                                           final DeviceUtils deviceUtils) {
        super(headersInterceptor, taltatiaAuthenticator, cacheManager);

        // Network side: a response with no Cache-Control, or one that forbids keeping it, is kept
        // for an hour instead.
        getOkhttpClientBuilder().addNetworkInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws java.io.IOException {
                Response response = chain.proceed(chain.request());
                String cacheControl = response.header(CACHE_CONTROL);
                if (cacheControl == null
                        || cacheControl.contains("no-store")
                        || cacheControl.contains("no-cache")
                        || cacheControl.contains("must-revalidate")
                        || cacheControl.contains("max-age=0")) {
                    return response.newBuilder()
                            .removeHeader("Pragma")
                            .header(CACHE_CONTROL, ONE_HOUR)
                            .build();
                }
                return response;
            }
        });

        // Offline, a request may only be answered from the cache.
        getOkhttpClientBuilder().addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws java.io.IOException {
                Request request = chain.request();
                if (!deviceUtils.isNetworkAvailable()) {
                    request = request.newBuilder()
                            .removeHeader("Pragma")
                            .header(CACHE_CONTROL, "public, only-if-cached")
                            .build();
                }
                return chain.proceed(request);
            }
        });
    }
}
