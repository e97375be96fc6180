package com.taltatia.network.client;

import k.v.b.l_2;

import l.B;
import l.K;

import org.jetbrains.annotations.NotNull;

/**
 * Adapts a function of the chain to an interceptor. Whatever the function returns is the response.
 */
public final class BlockInterceptor implements B {
    final l_2 block;

    public BlockInterceptor(l_2 block) {
        this.block = block;
    }

    @NotNull
    @SuppressWarnings({"NullableProblems"})
    @Override
    public K intercept(@NotNull final B.a chain) {
        return (K) block.invoke(chain);
    }
}
