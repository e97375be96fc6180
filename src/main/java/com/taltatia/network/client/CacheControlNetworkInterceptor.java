package com.taltatia.network.client;

import java.io.IOException;

import kotlin.text.StringsKt;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

/**
 * This interceptor checks the response for a header called "Cache-Control".
 * If the header is not present or contains a "no-cache" or "no-store" or "must-revalidate" or
 * "max-age=0" directive it changes the response header.
 * It replaces the header "Cache-Control" with "public, max-age=3600" - this way OkHttp knows
 * that if the same URL is requested during the next hour, a network request can be omitted and
 * the cached response can be delivered instead.
 * Additionally it removes the header "Pragma".
 */
public final class CacheControlNetworkInterceptor implements Interceptor {
    @NotNull
    @SuppressWarnings({"NullableProblems"})
    @Override
    public Response intercept(@NotNull final Interceptor.Chain chain) throws IOException {
        final Request request = chain.request();
        final Response response = chain.proceed(request);

        final String cacheControlHeader = response.header("Cache-Control");

        // A missing header is treated like no-cache and also gets the one-hour header. Any other
        // header, such as "max-age=60", passes through untouched.
        if (cacheControlHeader == null ||
            StringsKt.contains(cacheControlHeader, "no-store", false)   ||
            StringsKt.contains(cacheControlHeader, "no-cache", false)   ||
            StringsKt.contains(cacheControlHeader, "must-revalidate", false) ||
            StringsKt.contains(cacheControlHeader, "max-age=0", false)
        ) {
            final Response.Builder responseBuilder = response.newBuilder();
            responseBuilder.removeHeader("Pragma");
            responseBuilder.header("Cache-Control", "public, max-age=3600");
            return responseBuilder.build();
        }

        return response;
    }
}
