package com.taltatia.network.client;

import java.io.IOException;

import l.B;
import l.G;
import l.K;

import org.jetbrains.annotations.NotNull;

public final class UserAgentInterceptor implements B {
    private final String userAgent;

    /**
     * userAgent must be non-null. The same value is applied to every request passing through.
     */
    public UserAgentInterceptor(@NotNull String userAgent) {
        this.userAgent = userAgent;
    }

    @NotNull
    @SuppressWarnings({"NullableProblems"})
    @Override
    public K intercept(@NotNull B.a chain) throws IOException {
        final G request = chain.a();
        G.a requestBuilder = new G.a(request);
        // Clearing before adding leaves a single User-Agent value, the configured one, on the
        // forwarded request.
        requestBuilder.g("User-Agent");
        requestBuilder.a("User-Agent", this.userAgent);

        return chain.b(requestBuilder.b());
    }
}
