package com.taltatia.network.client;

import java.io.IOException;

import l.B;
import l.G;
import l.K;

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
public final class CacheControlNetworkInterceptor implements B {
    @NotNull
    @SuppressWarnings({"NullableProblems"})
    @Override
    public K intercept(@NotNull final B.a chain) throws IOException {
        final G request = chain.a();
        final K response = chain.b(request);

        final String cacheControlHeader = K.q(response, "Cache-Control", null, 2);

        // A missing header is treated like no-cache and also gets the one-hour header. Any other
        // header, such as "max-age=60", passes through untouched.
        if (cacheControlHeader == null ||
            k.B.a.e(cacheControlHeader, "no-store", false, 2, null)   ||
            k.B.a.e(cacheControlHeader, "no-cache", false, 2, null)   ||
            k.B.a.e(cacheControlHeader, "must-revalidate", false, 2, null) ||
            k.B.a.e(cacheControlHeader, "max-age=0", false, 2, null)
        ) {
            final K.a responseBuilder = new K.a(response);
            responseBuilder.q("Pragma");
            responseBuilder.i("Cache-Control", "public, max-age=3600");
            return responseBuilder.c();
        }

        return response;
    }
}
