package com.taltatia.network.client;

import k.v.c.j_2;

import l.E;
import l.G;
import l.P;
import l.Q;
import l.f_2;

/**
 * Delegates calls and builders to the wrapped instance, so only its settings apply to requests
 * made through this wrapper.
 */
public final class AuthenticatedCachedOkHttpClient extends E {
    private final E okHttpClient;

    public AuthenticatedCachedOkHttpClient(E okHttpClient) {
        j_2.d(okHttpClient, "okHttpClient");
        this.okHttpClient = okHttpClient;
    }

    // Web sockets are not supported by this client.
    @Override
    public P newWebSocket(G request, Q listener) {
        // Fails with NullPointerException whatever the arguments.
        throw new NullPointerException();
    }

    @Override
    public E.a newBuilder() {
        return okHttpClient.newBuilder();
    }

    @Override
    public f_2 newCall(G request) {
        j_2.d(request, "request");
        return okHttpClient.newCall(request);
    }

}
