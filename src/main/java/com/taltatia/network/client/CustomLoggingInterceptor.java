package com.taltatia.network.client;

import com.taltatia.common.log.Hipster;

import k.v.b.l_2;
import k.v.c.k_2;

import l.B;
import l.G;
import l.K;

import org.jetbrains.annotations.NotNull;

/**
 * Logs each request URL through Hipster, then proceeds with that same request unchanged.
 */
final class CustomLoggingInterceptor extends k_2<K> implements l_2<B.a, K> {
    public static final CustomLoggingInterceptor INSTANCE = new CustomLoggingInterceptor();

    @NotNull
    @SuppressWarnings({"NullableProblems"})
    @Override
    public final K invoke(@NotNull final B.a chain) {
        try {
            final G request = chain.a();
            Hipster.d("Retrofit request-url: %s", request.j().toString());

            return chain.b(request);
        } catch (Throwable thrown) {
            // Failures from the chain, checked or not, reach the caller as thrown, without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    CustomLoggingInterceptor() {
        super(1);
    }

    // passes checked exceptions of the chain on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
