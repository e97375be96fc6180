package com.taltatia.network.client;

import k.v.c.k_2;

import l.S.a;

import org.jetbrains.annotations.NotNull;

/**
 * Each invocation supplies a new logging interceptor set to the BASIC level.
 */
final class HttpLoggingInterceptorProvider extends k_2<a> implements k.v.b.a<a> {

    public static final HttpLoggingInterceptorProvider INSTANCE = new HttpLoggingInterceptorProvider();

    @NotNull
    @Override
    public final a invoke() {
        final a loggingInterceptor = new a(null, 1);
        loggingInterceptor.b(a.a_2.BASIC);

        return loggingInterceptor;
    }

    HttpLoggingInterceptorProvider() {
        super(0);
    }
}
