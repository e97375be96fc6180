package com.taltatia.network.client;

import l.E;
import l.G;
import l.P;
import l.Q;
import l.f_2;

import org.jetbrains.annotations.NotNull;

/**
 * Builders and calls are handed to the wrapped client, so requests use its configuration, not this
 * instance's own.
 */
public final class UnauthenticatedOkHttpClient extends E {

    private final E okHttpClient;

    public UnauthenticatedOkHttpClient(@NotNull E okHttpClient) {
        super();
        this.okHttpClient = okHttpClient;
    }

    @Override
    public E.a newBuilder() {
        return okHttpClient.newBuilder();
    }

    @Override
    public f_2 newCall(@NotNull G request) {
        return okHttpClient.newCall(request);
    }

    @Override
    public P newWebSocket(@NotNull G request, @NotNull Q webSocketListener) {
        throw null;
    }
}
