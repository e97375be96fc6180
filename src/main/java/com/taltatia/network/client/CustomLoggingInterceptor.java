/*
 * Logs each request's URL with Hipster.d, then proceeds with the request unchanged and returns the
 * chain's response; being a Function1, it is plugged into OkHttp through BlockInterceptor.
 */
package com.taltatia.network.client;

import com.taltatia.common.log.Hipster;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

final class CustomLoggingInterceptor extends Lambda<Response> implements Function1<Interceptor.Chain, Response> {
    public static final CustomLoggingInterceptor INSTANCE = new CustomLoggingInterceptor();

    @NotNull
    @SuppressWarnings({"NullableProblems"})
    @Override
    public final Response invoke(@NotNull final Interceptor.Chain chain) {
        try {
            final Request request = chain.request();
            Hipster.d("Retrofit request-url: %s", request.url().toString());

            return chain.proceed(request);
        } catch (Throwable thrown) {
            // Throws the original throwable, so an IOException from proceed reaches OkHttp
            // unwrapped; the RuntimeException return type only lets this throw statement compile.
            throw rethrow(thrown);
        }
    }

    CustomLoggingInterceptor() {
        // Arity one matches Function1.
        super(1);
    }

    // passes checked exceptions of the chain on without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
