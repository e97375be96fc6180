/*
 * Supplies, as a no-argument function for a lazy delegate, a new HttpLoggingInterceptor at BASIC
 * level, which logs request and response lines without headers or bodies.
 */
package com.taltatia.network.client;

import kotlin.jvm.internal.Lambda;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

final class HttpLoggingInterceptorProvider extends Lambda<HttpLoggingInterceptor> implements kotlin.jvm.functions.Function0<HttpLoggingInterceptor> {

    public static final HttpLoggingInterceptorProvider INSTANCE = new HttpLoggingInterceptorProvider();

    @NotNull
    @Override
    public final HttpLoggingInterceptor invoke() {
        final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        return loggingInterceptor;
    }

    HttpLoggingInterceptorProvider() {
        // Arity zero matches Function0.
        super(0);
    }
}
