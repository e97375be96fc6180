/*
 * Wraps an already built OkHttpClient and forwards newBuilder and newCall to it, so it can be
 * passed where an OkHttpClient is expected.
 */
package com.taltatia.network.client;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.Call;

import org.jetbrains.annotations.NotNull;

public final class UnauthenticatedOkHttpClient extends OkHttpClient {

    private final OkHttpClient okHttpClient;

    public UnauthenticatedOkHttpClient(@NotNull OkHttpClient okHttpClient) {
        // super() creates a separate default client; only the overridden methods reach the wrapped
        // one.
        super();
        this.okHttpClient = okHttpClient;
    }

    @Override
    public OkHttpClient.Builder newBuilder() {
        return okHttpClient.newBuilder();
    }

    @Override
    public Call newCall(@NotNull Request request) {
        return okHttpClient.newCall(request);
    }

    @Override
    public WebSocket newWebSocket(@NotNull Request request, @NotNull WebSocketListener webSocketListener) {
        throw null;
    }
}
