/*
 * Adapts a Kotlin one-argument function into an OkHttp Interceptor by handing it the chain.
 */
package com.taltatia.network.client;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class BlockInterceptor implements Interceptor {
    final Function1 block;

    public BlockInterceptor(Function1 block) {
        this.block = block;
    }

    @NotNull
    @SuppressWarnings({"NullableProblems"})
    @Override
    public Response intercept(@NotNull final Interceptor.Chain chain) {
        // A block returning a non-Response object fails here with a ClassCastException.
        return (Response) block.invoke(chain);
    }
}
