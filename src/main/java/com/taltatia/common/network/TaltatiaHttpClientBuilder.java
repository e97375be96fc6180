package com.taltatia.common.network;

import androidx.annotation.Nullable;

import com.taltatia.api.content.authenticator.TaltatiaAuthenticator;

import javax.inject.Inject;

import okhttp3.OkHttpClient;

/**
 * Builds clients that send the app's headers, renew the token on a 401 and use the shared HTTP
 * cache as the servers' Cache-Control headers say. Callers may change the OkHttp builder (timeouts,
 * more interceptors) before build(); the changes apply to every client built after them.
 */
public class TaltatiaHttpClientBuilder implements HttpClientBuilder {

    private final OkHttpClient.Builder okhttpClientBuilder;

    @Inject
    public TaltatiaHttpClientBuilder(HeadersInterceptor headersInterceptor,
                                     @Nullable TaltatiaAuthenticator taltatiaAuthenticator,
                                     CacheManager cacheManager) {
        okhttpClientBuilder = new OkHttpClient.Builder()
                .cache(cacheManager.getCache())
                .addInterceptor(headersInterceptor);
        if (taltatiaAuthenticator != null) {
            okhttpClientBuilder.authenticator(taltatiaAuthenticator);
        }
    }

    public OkHttpClient.Builder getOkhttpClientBuilder() {
        return okhttpClientBuilder;
    }

    @Override
    public OkHttpClient build() {
        return okhttpClientBuilder.build();
    }
}
