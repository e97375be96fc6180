/*
 * Replaces any User-Agent header on each outgoing request with the value given at construction,
 * then proceeds with the rewritten request.
 */
package com.taltatia.network.client;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class UserAgentInterceptor implements Interceptor {
    private final String userAgent;

    public UserAgentInterceptor(@NotNull String userAgent) {
        this.userAgent = userAgent;
    }

    @NotNull
    @SuppressWarnings({"NullableProblems"})
    @Override
    public Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        // Removing first leaves exactly one User-Agent, because addHeader would otherwise append a
        // second value beside an existing one.
        requestBuilder.removeHeader("User-Agent");
        requestBuilder.addHeader("User-Agent", this.userAgent);

        return chain.proceed(requestBuilder.build());
    }
}
